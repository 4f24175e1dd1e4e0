/*
 * Assembles the multi-line text of a playback debug overlay by extending the ExoPlayer debug text
 * helper, which calls getDebugString whenever it refreshes the TextView. The init block subscribes
 * to player, debug and ad event streams and stores their latest values in plain fields.
 * getDebugString joins those cached fields with values queried live at each refresh, such as
 * bitrates, buffer allocation, HDMI audio and HDCP level. onStart and onStop start and stop the
 * helper's refreshing, so the overlay only updates while it is registered with a started lifecycle
 * owner.
 */
package com.fentatia.player.exo.features

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.os.Build
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlaylistType
import com.fentatia.player.VideoPlayer
import com.fentatia.player.exo.AnotherExoPlayer
import com.fentatia.player.exo.conviva.util.getDeviceDisplayResolution
import com.fentatia.player.services.mediadrm.DrmInfoProvider
import com.fentatia.player.tracks.TrackList
import com.fentatia.player.util.isDeviceTV
import com.jalvivik.androidmediaplugin.InterstitialSession
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.util.DebugTextViewHelper
import com.google.android.exoplayer2.util.MimeTypes
import io.reactivex.Observable
import java.util.Locale
import kotlin.math.abs

/**
 * The Rx subscriptions in init drop their Disposable results, and this annotation stops lint from
 * flagging that.
 */
@SuppressLint("CheckResult")
class DebugOverlayTextView(
    val player: VideoPlayer,
    val exoplayer: AnotherExoPlayer,
    textView: TextView,
    events: PlayerEvents,
    private val drmInfoProvider: DrmInfoProvider?
) : DebugTextViewHelper(exoplayer, textView), DefaultLifecycleObserver {

    val context: Context = textView.context

    /**
     * Holds the message of the most recent fatal or recoverable playback exception; it is empty
     * when that message is null.
     */
    var exceptionString: String = ""
    var playListType: String = ""
    var extraString: String = ""
    var subtitleString: String = ""
    var vfpOffsetString: String = ""
    var currentInterstitial: InterstitialSession? = null
    /**
     * -1 means no ad asset index is known; getPlaybackType resets it to -1 whenever no ad is
     * playing.
     */
    var adAssetIndex: Int = -1
    /**
     * Set to -1 during an ad with no interstitial session and to 0 outside ads.
     */
    private var groupSize: Int = 0

    var deviceDisplayResolution: String = ""
    var onBoardAudioString: String = ""

    /**
     * Keeps the largest-magnitude video buffer offset seen since the last exact zero; audioDelta
     * works the same way.
     */
    var videoDelta: Double = 0.0
    var audioDelta: Double = 0.0

    /**
     * Stays null or 0 until the player reports a nonzero target buffer size, after which that
     * value is reused.
     */
    var cachedTargetBufferSize: Int? = null

    init {
        // Decoder and display capabilities are queried once here rather than on every refresh.
        onBoardAudioString = getOnboardAudio()
        deviceDisplayResolution = getDisplayResolution()

        Observable.merge(
            events.onPlaybackException(),
            events.onRecoverablePlaybackException()
        )
            .subscribe {
                exceptionString = it.message ?: ""
            }

        // The filter lets an offset through only if it is zero or larger in magnitude than the
        // current one. For offsets 0.5, -0.2, -0.8, 0.0, 0.1 the stored delta goes 0.5, 0.5, -0.8,
        // 0.0, 0.1.
        events.debugEvents().onVideoBufferCounterOutOfSync()
            .filter { offset ->
                abs(offset) == 0.0 || abs(offset) > abs(videoDelta)
            }.subscribe {
                videoDelta = it
            }

        events.debugEvents().onAudioBufferCounterOutOfSync()
            .filter { offset ->
                abs(offset) == 0.0 || abs(offset) > abs(audioDelta)
            }.subscribe {
                audioDelta = it
            }

        events.debugEvents().onOverlayStringExtra().subscribe {
            extraString = it
        }

        events.debugEvents().onVideoFrameProcessingOffset().subscribe {
            vfpOffsetString = it
        }

        events.onSelectedTracksChanged()
            .map { getSubtitleString(it) }
            .subscribe {
                subtitleString = it
            }

        // The mapped label keeps a trailing space so getPlaybackType can print, for example,
        // "Playing VOD asset (...)".
        events.onPlayListType()
            .map { getPlayListType(it) }
            .subscribe {
                playListType = it
            }

        events.adEvents().onActiveInterstitialSessionChanged()
            .subscribe {
                // The event wraps a nullable session, so this can also clear the interstitial.
                currentInterstitial = it.value
            }

        events.adEvents().onAdChanged()
            .subscribe {
                adAssetIndex = it
            }

        // Clearing the session here makes getPlaybackType stop reporting interstitial details once
        // content resumes.
        events.adEvents().onContentResumed()
            .subscribe {
                currentInterstitial = null
            }
    }

    private fun getPlayListType(playlistType: PlaylistType): String {
        return when (playlistType) {
            PlaylistType.VOD -> "VOD "
            PlaylistType.LIVE -> "LIVE "
            PlaylistType.LIVE_COMPLETE -> "live complete "
            PlaylistType.LIVE_SLIDE -> "live slide "
        }
    }

    /**
     * Uses the default locale, so the decimal separator may be a comma.
     */
    private fun activeAspectRatioString(exoPlayer: VideoPlayer): String = String.format(SHORT_DECIMAL, exoPlayer.getActiveAspectRatio())

    /**
     * Returns null below Android P or on non-TV devices, which makes getOnboardAudio leave out the
     * built-in speaker line.
     */
    private fun doesBuildInSpeakerSupportJoc(): Boolean? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null
        return if (context.isDeviceTV()) {
            val audioManager = context.getSystemService(AudioManager::class.java)
            audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                .any {
                    it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER &&
                            it.encodings.contains(AudioFormat.ENCODING_E_AC3_JOC)
                }
        } else {
            null
        }
    }

    fun getHDMIString(): String {
        // A null receiver only reads the last sticky HDMI plug broadcast
        val hdmiIntent: Intent? = ContextCompat.registerReceiver(
            context,
            null,
            IntentFilter("android.media.action.HDMI_AUDIO_PLUG"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // A state extra of 1 means HDMI audio is plugged in; a missing intent or a missing extra
        // counts as unplugged.
        return if (hdmiIntent?.getIntExtra("state", 0) == 1) {
            val maxChannelCount = hdmiIntent?.getIntExtra(
                "android.media.extra.MAX_CHANNEL_COUNT",
                EXTRA_MAX_CHANNEL_COUNT_DEFAULT
            ) ?: -1
            val encodings = hdmiIntent?.getIntArrayExtra("android.media.extra.ENCODINGS") ?: intArrayOf()
            // Builds the capabilities from the encodings and channel count carried by the
            // broadcast, and each flag below is read from it.
            val capabilities = AudioCapabilities(encodings, maxChannelCount)
            val doseJoeEncodingExist =
                ", JOC: " + capabilities.supportsEncoding(AudioFormat.ENCODING_E_AC3_JOC)
            val doseEAC3EncodingExist =
                ", eAC3: " + capabilities.supportsEncoding(AudioFormat.ENCODING_E_AC3)
            val doseACCEncodingExist =
                ", ACC: " + capabilities.supportsEncoding(AudioFormat.ENCODING_AAC_LC)
            val doseAC3EncodingExist =
                ", AC3: " + capabilities.supportsEncoding(AudioFormat.ENCODING_AC3)

            "HDMI Audio: maxChannelCount: ${capabilities.getMaxChannelCount()}" +
                    doseJoeEncodingExist +
                    doseEAC3EncodingExist +
                    doseACCEncodingExist +
                    doseAC3EncodingExist
        } else {
            "No HDMI Connected"
        }
    }

    fun getHdcpState(): String {
        // The leading "|" in the result serves as the trimMargin prefix for its line in
        // getDebugString, because that template line has none of its own.
        return drmInfoProvider?.let {
            val level = it.lastKnownHdcpLevel
            "|HDCP: $level"
        } ?: ""
    }

    public fun getDisplayResolution(): String {
        return getDeviceDisplayResolution(context, true)
    }

    fun getOnboardAudio(): String {
        val hasEAC3JocNativeSupport =
            MediaCodecUtil.getDecoderInfos(MimeTypes.AUDIO_E_AC3_JOC, false, false).isNotEmpty()
        val hasEAC3NativeSupport =
            MediaCodecUtil.getDecoderInfos(MimeTypes.AUDIO_E_AC3, false, false).isNotEmpty()
        val hasAACNativeSupport =
            MediaCodecUtil.getDecoderInfos(MimeTypes.AUDIO_AAC, false, false).isNotEmpty()
        // Null from the speaker check gives an empty suffix, so no extra line appears.
        val speakerJocSupportState = doesBuildInSpeakerSupportJoc()?.let {
            "\nBuiltIn Speaker: EAC3-JOC: $it"
        } ?: ""

        return "Onboard Audio: EAC3-JOC: $hasEAC3JocNativeSupport, EAC3: $hasEAC3NativeSupport, AAC: $hasAACNativeSupport$speakerJocSupportState"
    }

    fun getSubtitleString(selectedTrackList: TrackList): String {
        // Regular subtitle tracks come before forced ones, so a forced track is shown only when no
        // regular subtitle track is selected.
        val selectedTrack = selectedTrackList.getSubtitleTracks().plus(selectedTrackList.getForcedSubtitleTracks()).firstOrNull()
        return selectedTrack?.let {
            "${it.getMimeType()}(${it.getLanguageCode()}:${it.getLabel()} forced:${it.isForced()} SDH:${it.isSDH()})"
        } ?: "No active subtitle"
    }

    fun getPlaybackType(): String {
        return if (exoplayer.isPlayingAd) {
            val currentAdGroupIndex = exoplayer.getCurrentAdGroupIndex()

            // Refreshed on each call while an ad plays; if there is no interstitial session it
            // becomes -1.
            groupSize = currentInterstitial?.assetSessions?.size ?: -1
            val currentAssetSession = currentInterstitial?.assetSessions?.firstOrNull { it.asset.index == adAssetIndex }
            val interstitial = currentInterstitial?.interstitial

            val asset = currentAssetSession?.asset
            // indexOf gives -1 when no session matches adAssetIndex, which prints as position 0.
            // With three sessions and the second one matching, the text reads "2/3".
            val assetSessionIndex = currentInterstitial?.assetSessions?.indexOf(currentAssetSession) ?: -1

            val assetTypeSubtype = asset?.let {
                val type = it.type
                val subType = it.subType
                val duration = it.durationMs
                " $type $subType ${duration}Ms"
            } ?: ""

            "Playing interstitial(i$currentAdGroupIndex) $interstitial ${assetSessionIndex + 1}/$groupSize\nasset i$adAssetIndex$assetTypeSubtype"
        } else {
            // Outside ads both ad fields are reset, so stale ad state never carries into the next
            // interstitial.
            adAssetIndex = -1
            groupSize = 0

            // The discontinuity sequence of the HLS media playlist; it is null when the current
            // manifest is not HLS.
            val podIndex = (exoplayer.currentManifest as? HlsManifest)?.mediaPlaylist?.discontinuitySequence
            val isDynamic = exoplayer.isCurrentMediaItemDynamic
            "Playing $playListType" + "asset ($podIndex isDynamic:$isDynamic)"
        }
    }

    fun getBitrate(): String {
        val currentBandwidthFormat = exoplayer.getVideoFormat()
        // The "|" prefixes are left for the trimMargin in getDebugString. A missing video format
        // prints as "0 Kbps", because -1/1024 truncates to 0.
        return """
        |Format's bitrate:          ${formattedBitrate(currentBandwidthFormat?.bitrate ?: -1)}
        |bitrate estimate:          ${formattedBitrate(exoplayer.getBitrateEstimate())}
        |bitrate over downloaded:   ${formattedBitrate(exoplayer.getBitrateOverBuffer())}
        |bitrate of DLing chunk(s): ${formattedBitrate(exoplayer.getDownloadingBitrate())}
        |historical bitrate:        ${formattedBitrate(exoplayer.getHistoricalBitrate())}"""
    }

    fun getTargetBufferSize(): Int = cachedTargetBufferSize.let {
        // Re-queries the player while the cache is null or 0, so a 0 reported before buffering
        // starts is not kept.
        if (it == null || it == 0) {
            cachedTargetBufferSize = exoplayer.getTargetBufferSize()
        }
        cachedTargetBufferSize!!
    }

    /**
     * Both values are divided with integer division, so 52,428,800 bytes shows as 50 MB; digit
     * grouping follows the default locale.
     */
    fun getTotalAllocatedMegabytes(): String = String.format(
        Locale.getDefault(),
        "%,d (%,d)MB",
        exoplayer.getTotalBytesAllocated() / BYTE_TO_MEGA_BYTE,
        getTargetBufferSize() / BYTE_TO_MEGA_BYTE
    )

    public override fun getDebugString(): String {
        // getPlaybackType updates adAssetIndex and groupSize as a side effect, and that happens
        // before the overlay text is assembled.
        val playbackType = getPlaybackType()
        // The helper's own text with player state and format details.
        val originalString = super.getDebugString()
        val doseHDMIAudioExist = getHDMIString()
        val hdcp = getHdcpState()

        val formattedVideoDelta = String.format(SHORT_DECIMAL, videoDelta)
        val formattedAudioDelta = String.format(SHORT_DECIMAL, audioDelta)

        val currentBandwidthFormat = exoplayer.getVideoFormat()
        val framerate = currentBandwidthFormat?.frameRate ?: -1
        val activeAspectRatio = activeAspectRatioString(player)
        return """
                  |${extraString}
                  |$playbackType
                  |$originalString
                  |$subtitleString
                  |$onBoardAudioString
                  |$doseHDMIAudioExist
                  $hdcp
                  |videoDelta: $formattedVideoDelta audioDelta: $formattedAudioDelta
                  ${getBitrate()}
                  |allocation size (target): ${getTotalAllocatedMegabytes()}
                  |buffer length ${exoplayer.getTotalBufferedDuration()}
                  |$vfpOffsetString
                  |framerate: $framerate
                  |activeAspectRatio: $activeAspectRatio
                  |$deviceDisplayResolution
                  |$exceptionString""".trimMargin()
    }

    /**
     * These lifecycle callbacks only delegate to the interface defaults; only onStart and onStop
     * change the overlay's behavior.
     */
    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Starts the helper's periodic text updates.
        super.start()
    }

    override fun onStop(owner: LifecycleOwner) {
        // Stops the periodic updates while the owner is not started.
        super.stop()
    }

    companion object {
        /**
         * Equals 1,048,576 bytes per megabyte.
         */
        const val BYTE_TO_MEGA_BYTE = 1024 * 1024
        const val SHORT_DECIMAL = "%.2f"
        const val EXTRA_MAX_CHANNEL_COUNT_DEFAULT = -1

        /**
         * Divides by 1024 with integer truncation and groups digits in US style, so 2,500,000
         * gives "2,441 Kbps".
         */
        fun formattedBitrate(bitrate: Number): String {
            return "${String.format(Locale.US, "%,d", bitrate.toInt() / 1024)} Kbps"
        }
    }
}
