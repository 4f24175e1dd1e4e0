/*
 * Turns an ExoPlayer Format into the app's Track model. It picks the video, audio, subtitle or
 * generic subclass by comparing the code from format.trackType() with the companion constants.
 * Each track gets the format, its sample MIME type, the player read from the Provider at call
 * time, a derived label and the one AdAwareTrackSelector held by this factory, so every track from
 * one factory shares that selector. Codec, dynamic range and descriptive flags come from substring
 * and bit tests on the format's codecs, id and roleFlags.
 */
package com.fentatia.player.exo.features

import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import com.fentatia.player.exo.trackselector.isForced
import com.fentatia.player.exo.trackselector.trackType
import com.fentatia.player.tracks.AdAwareTrackSelector
import com.fentatia.player.tracks.AudioTrack
import com.fentatia.player.tracks.AudioTrack.AudioCodecType
import com.fentatia.player.tracks.OffSubtitleTrack
import com.fentatia.player.tracks.SubtitleTrack
import com.fentatia.player.tracks.Track
import com.fentatia.player.tracks.TrackType
import com.fentatia.player.tracks.VideoTrack
import com.fentatia.player.tracks.VideoTrack.VideoCodecType
import com.google.android.exoplayer2.Format
import javax.inject.Provider

/**
 * When no selector is passed, the default one is built from the same events and player provider
 * and reused for every track this factory creates.
 */
internal class TrackFactory(
    events: PlayerEvents,
    private val player: Provider<VideoPlayer>,
    private val adAwareTrackSelector: AdAwareTrackSelector = AdAwareTrackSelector(
        events,
        player
    )
) {

    /**
     * Any type code other than video, audio or subtitle, including TRACK_TYPE_OTHER, falls to the
     * else branch and yields a plain Track tagged TrackType.Other.
     */
    fun fromFormat(format: Format): Track {
        val trackType = format.trackType()

        // The label falls back from label to language to id, then to an empty string. For example,
        // a format with no label, language "en" and id "2" is labelled "en".
        val label: String = format.label ?: format.language ?: format.id ?: ""
        // The Provider is read on each call, so each track holds whatever player the provider
        // returns when that track is built.
        val player = player.get()
        return when (trackType) {
            TRACK_TYPE_VIDEO -> VideoTrack(
                format,
                format.sampleMimeType,
                player,
                label,
                format.width,
                format.height,
                format.frameRate,
                format.bitrate,
                videoRange(format),
                videoCodec(format),
                adAwareTrackSelector
            )

            TRACK_TYPE_AUDIO -> AudioTrack(
                format,
                format.sampleMimeType,
                player,
                label,
                format.id,
                format.language,
                isDescriptive(format),
                audioCodec(format),
                adAwareTrackSelector
            )

            TRACK_TYPE_SUBTITLE -> SubtitleTrack(
                format,
                format.sampleMimeType,
                player,
                label,
                format.language,
                format.isForced,
                isDescriptive(format),
                adAwareTrackSelector
            )

            else -> Track(
                format,
                format.sampleMimeType,
                label,
                player,
                TrackType.Other,
                adAwareTrackSelector
            )
        }
    }

    fun newOffSubtitleTrack(): OffSubtitleTrack {
        return OffSubtitleTrack(player.get(), adAwareTrackSelector)
    }

    private fun videoCodec(format: Format): VideoCodecType {
        return when {
            // Checks run in order and stop at the first hit: "avc1.640028" gives H264,
            // "hvc1.2.4.L150" gives H265, a "dvh1" string also gives H265, any other non-null
            // codecs string gives H264, and null codecs give UNSET.
            format.codecs?.contains("avc") == true -> VideoCodecType.H264
            format.codecs?.contains("hvc1") == true -> VideoCodecType.H265
            format.codecs?.contains("dvh") == true -> VideoCodecType.H265
            format.codecs != null -> VideoCodecType.H264
            else -> VideoCodecType.UNSET
        }
    }

    private fun videoRange(format: Format): VideoTrack.VideoRangeType {
        // Uses the same substring order as videoCodec but maps to dynamic range: avc to SDR, hvc1
        // to HDR10 and dvh to DolbyVision. Anything else, null or not, maps to UNSET.
        return when {
            format.codecs?.contains("avc") == true -> VideoTrack.VideoRangeType.SDR
            format.codecs?.contains("hvc1") == true -> VideoTrack.VideoRangeType.HDR10
            format.codecs?.contains("dvh") == true -> VideoTrack.VideoRangeType.DolbyVision
            format.codecs != null -> VideoTrack.VideoRangeType.UNSET
            else -> VideoTrack.VideoRangeType.UNSET
        }
    }

    private fun audioCodec(format: Format): AudioCodecType {
        // Matches on the format id, not its codecs string, checking aac, then eac3, then atmos. An
        // id like "audio-eac3-en" gives EAC3_6CH, an id containing both aac and atmos gives
        // AAC_2CH, and a missing or unmatched id gives UNSET.
        return when {
            format.id?.contains("aac") == true -> AudioCodecType.AAC_2CH
            format.id?.contains("eac3") == true -> AudioCodecType.EAC3_6CH
            format.id?.contains("atmos") == true -> AudioCodecType.ATMOS
            format.id != null -> AudioCodecType.UNSET
            else -> AudioCodecType.UNSET
        }
    }

    private fun isDescriptive(format: Format): Boolean {
        // Infix and binds tighter than >, so each side tests one bit. roleFlags 1536 sets both
        // bits and 512 sets one, so both return true; 256 sets neither and returns false.
        return format.roleFlags and 1024 > 0 || format.roleFlags and 512 > 0
    }

    /**
     * These codes have to match what format.trackType() returns, because fromFormat compares
     * against them to pick the subclass.
     */
    companion object {
        const val TRACK_TYPE_VIDEO = 0
        const val TRACK_TYPE_AUDIO = 1
        const val TRACK_TYPE_OTHER = 2
        const val TRACK_TYPE_SUBTITLE = 3
    }
}
