package com.fentatia.player.qoe

import com.fentatia.player.VideoPlayer
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdAudioData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdVideoData
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.hls.HlsManifest
import timber.log.Timber

/**
 * Compose the qoe data from the player. It's only composed if we have enough info about the current video.
 */
class QoEDataComposer {

    /*
     * Two formats are equal enough when their id, dimensions, bitrates and the float field t all match.
     */
    private fun Format.equalEnough(other: Format) = (
        id == other.id &&
        width == other.width &&
        height == other.height &&
        bitrate == other.bitrate &&
        averageBitrate == other.averageBitrate &&
        frameRate == other.frameRate
        )

    /**
     * The name of the [Format] is the part of its id after ':', if the id contains one.
     */
    private fun Format.getName(): String? = id?.takeIf { it.contains(':') }?.substringAfter(':')

    /**
     * If the "#EXT-X-STREAM-INF" tag of the variant matching [format] has a "VIDEO-RANGE=" attribute, its value is
     * returned, otherwise [DEFAULT_VIDEO_RANGE]. */
    private fun playlistVideoRange(format: Format, hlsManifest: HlsManifest?): String {
        // With no manifest there is no tag to read, so the default is used.
        if (hlsManifest == null) return DEFAULT_VIDEO_RANGE

        // The matched variant's `a` is parsed as an index into the STREAM-INF tags, taken in
        // playlist order.
        val formatId = hlsManifest.multivariantPlaylist.variants.firstOrNull { it.format.equalEnough(format) }?.format?.id

        val formatTag = formatId?.let { id ->
            hlsManifest.multivariantPlaylist.tags.filter { it.contains("#EXT-X-STREAM-INF") }[id.toInt()]
        }

        // A null tag skips this check and reaches the default at the end.
        if (formatTag?.contains("VIDEO-RANGE") == false) return DEFAULT_VIDEO_RANGE

        // E.g. "#EXT-X-STREAM-INF:BANDWIDTH=5000000,VIDEO-RANGE=PQ,CODECS=..." gives "PQ"; when
        // VIDEO-RANGE is the last attribute, everything after "=" is kept.
        val videoRange = formatTag?.substringAfter("VIDEO-RANGE=")?.substringBefore(",")

        Timber.d("playlistVideoRange formatId $formatId formatTag $formatTag videoRange $videoRange")

        return videoRange ?: DEFAULT_VIDEO_RANGE
    }

    /**
     * Both null and -1 become DEFAULT_NUM, e.g. -1 gives 0 and 5000 gives 5000.
     */
    fun longValueOrDefault(value: Number?): Long = if (value != null && value.toLong() != -1L) value.toLong() else DEFAULT_NUM

    private fun Int?.valueOrDefault(): Long = longValueOrDefault(this)

    fun getAdVideoData(videoPlayer: VideoPlayer, hlsManifest: HlsManifest? = null): AdVideoData? {
        return getAdVideoData(videoPlayer.videoFormat, getManifest(hlsManifest, videoPlayer))
    }

    /**
     * Returns null when the format or its codecs are missing. The size reads like "1920x1080". The
     * float goes through its string form so that 29.97f becomes 29.97 rather than
     * 29.969999313354492.
     */
    fun getAdVideoData(videoFormat: Format?, hlsManifest: HlsManifest? = null): AdVideoData? = videoFormat?.let { format ->
        format.codecs?.let { codecs ->
            AdVideoData(
                codecs,
                playlistVideoRange(format, hlsManifest),
                format.bitrate.valueOrDefault(),
                format.averageBitrate.valueOrDefault(),
                "${format.width}x${format.height}",
                format.frameRate.toString().toDouble()
            )
        }
    }

    /**
     * Returns null unless codecs, a name (an id containing ':') and a language are all present.
     */
    fun getAdAudioData(audioFormat: Format?): AdAudioData? = audioFormat?.let { audio ->
        audio.codecs
            ?.let { codecs ->
                audio.getName()?.let { name ->
                    audio.language?.let { language ->
                        AdAudioData(audio.channelCount, codecs, language, name)
                    }
                }
            }
    }

    /**
     * A null format, a null value or -1 all give 0.
     */
    fun getAdAudioBitrate(audioFormat: Format?): Long = audioFormat?.bitrate.valueOrDefault()

    /**
     * The second argument is true only when the forced flag is clear.
     */
    fun getSubtitleData(videoPlayer: VideoPlayer): SubtitleData {
        val subtitle = videoPlayer.subtitleFormat
        return if (subtitle != null) {
            SubtitleData(
                true,
                // 2 is the forced selection flag
                (subtitle.selectionFlags and 2) == 0,
                subtitle.getName(),
                subtitle.language
            )
        } else {
            SubtitleData(false, null, null, null)
        }
    }

    /**
     * An explicit manifest wins. The player's manifest is used only if it is an HlsManifest;
     * otherwise null is returned, and the video range falls back to SDR.
     */
    fun getManifest(hlsManifest: HlsManifest?, videoPlayer: VideoPlayer): HlsManifest? =
        hlsManifest ?: videoPlayer.manifest as? HlsManifest

    companion object {
        const val DEFAULT_VIDEO_RANGE = "SDR"
        const val DEFAULT_NUM = 0L
    }
}
