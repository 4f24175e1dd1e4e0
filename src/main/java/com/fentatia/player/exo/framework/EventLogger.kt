/*
 * Turns player, renderer, media-source and analytics callbacks into Timber log lines, with integer
 * codes rendered as readable names by the extension functions and private mappers here. Times
 * appear as seconds since this logger was constructed, formatted with two decimals by one shared
 * NumberFormat. onTracksChanged does the heaviest work: it pairs the Tracks argument with the
 * selector's current MappedTrackInfo to dump each renderer's groups, formats and metadata, then
 * unmapped groups, then the device's decoder and HDMI encoding support. The window and period
 * fields are scratch objects refilled while a timeline is walked.
 */
package com.fentatia.player.exo.framework

import android.content.Context
import android.media.AudioManager
import android.media.MediaCodecList
import android.os.SystemClock
import com.fentatia.player.exo.AnotherExoPlayer
import com.fentatia.player.exo.conviva.util.getDeviceDisplayResolution
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.AudioSink
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.id3.CommentFrame
import com.google.android.exoplayer2.metadata.id3.PrivFrame
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import java.io.IOException
import java.text.NumberFormat
import java.util.Locale
import timber.log.Timber

// Maps a player discontinuity reason code to a readable name.
fun Int.toDiscontinuityReasonString(): String {
    // Unknown reason codes are not rejected but shown as the number with a trailing question mark,
    // so 42 becomes "42?".
    return when (this) {
        Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> "AUTO TRANSITION"
        Player.DISCONTINUITY_REASON_SEEK -> "SEEK"
        Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT -> "SEEK ADJUSTMENT"
        Player.DISCONTINUITY_REASON_SKIP -> "SKIP"
        Player.DISCONTINUITY_REASON_REMOVE -> "REMOVE"
        Player.DISCONTINUITY_REASON_INTERNAL -> "INTERNAL"
        else -> "$this?"
    }
}

// Maps a player state code to a readable name.
fun Int.toStateString(): String {
    // Uses the same fallback as the discontinuity mapper, so an unlisted state such as 9 logs as
    // "9?".
    return when (this) {
        Player.STATE_BUFFERING -> "BUFFERING"
        Player.STATE_ENDED -> "ENDED"
        Player.STATE_IDLE -> "IDLE"
        Player.STATE_READY -> "READY"
        else -> "$this?"
    }
}

// Maps a track type code to a readable name.
fun Int.toTrackTypeString(): String {
    // Unlike the other mappers, an unlisted type code becomes "UNKNOWN" without its number.
    return when (this) {
        C.TRACK_TYPE_AUDIO -> "AUDIO"
        C.TRACK_TYPE_CAMERA_MOTION -> "CAMERA MOTION"
        C.TRACK_TYPE_DEFAULT -> "DEFAULT"
        C.TRACK_TYPE_IMAGE -> "IMAGE"
        C.TRACK_TYPE_METADATA -> "METADATA"
        C.TRACK_TYPE_NONE -> "NONE"
        C.TRACK_TYPE_TEXT -> "TEXT"
        C.TRACK_TYPE_VIDEO -> "VIDEO"
        else -> "UNKNOWN"
    }
}

/** Logs events from [com.google.android.exoplayer2.Player] and other core player components. */
class EventLogger(
    private val context: Context,
    private val player: AnotherExoPlayer,
    private val trackSelector: MappingTrackSelector
) : Player.Listener, AudioRendererEventListener, VideoRendererEventListener,
    MediaSourceEventListener, AnalyticsListener {
    /**
     * Scratch objects that Timeline.getWindow and getPeriod overwrite in place. They are reused
     * for every entry instead of allocating one per loop step.
     */
    private val window: Timeline.Window = Timeline.Window()
    private val period: Timeline.Period = Timeline.Period()
    /**
     * Baseline for getSessionTimeString. elapsedRealtime is monotonic, so logged times don't jump
     * when the wall clock is changed.
     */
    private val startTimeMs: Long = SystemClock.elapsedRealtime()
    /**
     * Locale.US fixes '.' as the decimal separator. Two fixed decimals and no grouping turn 1234.5
     * seconds into "1234.50" rather than "1,234.5".
     */
    private val timeFormat: NumberFormat = NumberFormat.getInstance(Locale.US).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
        isGroupingUsed = false
    }
    /**
     * This is not an override, so it runs only when called directly. It ignores eventTime and
     * trackType and logs through onVideoInputFormatChanged with no reuse evaluation.
     */
    fun onDecoderInputFormatChanged(
        eventTime: AnalyticsListener.EventTime, trackType: Int, format: Format
    ) {
        onVideoInputFormatChanged(format, null)
    }

    override fun onDroppedFrames(count: Int, elapsed: Long) {
        // Only the count is logged; the elapsed value passed in is dropped.
        Timber.d("droppedFrames [%s, %d]", getSessionTimeString(), count)
    }

    // AudioRendererEventListener
    override fun onAudioDisabled(counters: DecoderCounters) {
        Timber.d("audioDisabled [%s]", getSessionTimeString())
    }

    override fun onAudioEnabled(counters: DecoderCounters) {
        Timber.d("audioEnabled [%s]", getSessionTimeString())
    }

    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) {
        Timber.d("audioSessionIdChanged [%d]", audioSessionId)
    }

    override fun onAudioSinkError(eventTime: AnalyticsListener.EventTime, audioSinkError: Exception) {
        // A sink discontinuity logs at debug level with its message only. Every other sink error
        // goes through printInternalError at error level with the exception attached.
        if (audioSinkError is AudioSink.UnexpectedDiscontinuityException) {
            Timber.d("UnexpectedDiscontinuityException [%s] %s",
                    getSessionTimeString(),
                    audioSinkError.message)
        } else {
            printInternalError("AudioSinkError", audioSinkError)
        }
    }

    override fun onAudioUnderrun(bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {
        // There is no exception here, so the three underrun figures are packed into the type text
        // and logged at error level with a null throwable.
        printInternalError(String.format("audioTrackUnderrun [%d, %d, %d]", bufferSize, bufferSizeMs, elapsedSinceLastFeedMs),
            null)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        Timber.d("loading [%s]", isLoading)
    }

    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Every load error goes to the error path, including ones where wasCanceled is true. The
        // window, period id and load data are not logged.
        printInternalError("loadError", error)
    }

    // Player.Listener
    override fun onMetadata(metadata: Metadata) {
        // The brackets and the two-space prefix passed to printMetadata group the entries under
        // this header.
        Timber.d("onMetadata [")
        printMetadata(metadata, "  ")
        Timber.d("]")
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // The reason is named by getReasonString, so an unlisted reason shows as its number
        // followed by "?".
        Timber.d("playWhenReadyChanged [%s, %s %s]",
                getSessionTimeString(),
                playWhenReady,
                getReasonString(reason))
    }

    override fun onPlaybackStateChanged(state: Int) {
        // The buffer figures are queried from the player when the callback runs; they are not
        // carried by the event.
        Timber.d(
            "playbackStateChanged [%s, %s, isPlayingAd:%b, bufferedPercentage:%d, bufferedPosition:%d, totalBufferedDuration:%d, contentBufferedPosition:%d]",
            getSessionTimeString(),
            state.toStateString(),
            player.isPlayingAd(),
            player.getBufferedPercentage(),
            player.getBufferedPosition(),
            player.getTotalBufferedDuration(),
            player.getContentBufferedPosition(),
        )
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {
        Timber.d("playbackSuppressionReasonChanged [%s, %s]",
                getSessionTimeString(), getSuppressionStateString(reason))
    }

    override fun onPlayerError(error: PlaybackException) {
        // The PlaybackException is passed as the throwable, so its stack trace reaches the log.
        Timber.e(error, "playerFailed [%s]", getSessionTimeString())
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        Timber.d("onSkipSilenceEnabledChanged [%s]", skipSilenceEnabled.toString())
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // An empty timeline logs nothing. Otherwise at most MAX_TIMELINE_ITEM_LINES periods and
        // windows are listed, with one "..." if there are more. For example, 5 periods give three
        // period lines and one "...", while 3 periods give no ellipsis.
        if (timeline.isEmpty) {
            return
        }
        val periodCount: Int = timeline.periodCount
        val windowCount: Int = timeline.windowCount
        Timber.d("sourceInfo [periodCount=%d, windowCount=%d", periodCount, windowCount)
        for (i in 0 until Math.min(periodCount, MAX_TIMELINE_ITEM_LINES)) {
            // Overwrites the shared period object. Its duration goes through getTimeString, so an
            // unset duration prints as an empty string and 90000 ms prints as "90.00".
            timeline.getPeriod(i, period)
            Timber.d("  period [%s]",
                    getTimeString(period.durationMs))
        }
        if (periodCount > MAX_TIMELINE_ITEM_LINES) {
            Timber.d("  ...")
        }
        for (i in 0 until Math.min(windowCount, MAX_TIMELINE_ITEM_LINES)) {
            timeline.getWindow(i, window)
            Timber.d("  window [%s, %s, %s]",
                    getTimeString(window.durationMs),
                    window.isSeekable,
                    window.isDynamic)
        }
        if (windowCount > MAX_TIMELINE_ITEM_LINES) {
            Timber.d("  ...")
        }
        Timber.d("]")
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        // The Tracks argument supplies groups and selection state. The selector's MappedTrackInfo
        // supplies renderer indices, types, adaptive support and unmapped groups, and the two are
        // paired only by renderer type.
        val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = trackSelector.getCurrentMappedTrackInfo()
        // The display resolution string is logged before any track output, on every tracks change.
        Timber.d(getDeviceDisplayResolution(context, true))

        // With no mapped info the track dump shrinks to "Tracks []", but the encoding report at
        // the end still runs.
        if (mappedTrackInfo == null) {
            Timber.d("Tracks []")
        } else {
            Timber.d("Tracks [")
            // Log tracks associated to renderers.
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                val rendererType: Int = mappedTrackInfo.getRendererType(rendererIndex)
                // Groups are matched to a renderer only by type, so two renderers of the same type
                // both list the same groups.
                val trackGroupsForRenderer = tracks.groups.filter {
                    it.type == rendererType
                }
                // A renderer with no matching group prints nothing, not even a header.
                if (trackGroupsForRenderer.isNotEmpty()) {
                    Timber.d("  Renderer:%d type:%s [", rendererIndex, rendererType.toTrackTypeString())
                    // Log tracks associated to the renderer.
                    var metadata: Metadata? = null
                    // Counts positions in the filtered list, and that count is passed to
                    // getAdaptiveSupport as the renderer's group index.
                    var groupIndex: Int = 0
                    for (group in trackGroupsForRenderer) {
                        // getAdaptiveSupportString returns an empty value for groups with fewer
                        // than two tracks, so single-track groups show nothing after
                        // adaptive_supported=.
                        val adaptiveSupport: String = getAdaptiveSupportString(
                            group.length,
                            mappedTrackInfo.getAdaptiveSupport(rendererIndex, groupIndex, false)
                        )
                        Timber.d("    Group:%d, adaptive_supported=%s [", groupIndex, adaptiveSupport)
                        // Log metadata for at most one of the renderer's tracks.
                        var trackIndex: Int = 0
                        while (trackIndex < group.length) {
                            val supported: Boolean = group.isTrackSupported(trackIndex)
                            // Selected tracks get an empty marker and unselected ones get "[ ]",
                            // so unselected lines stand out.
                            val status: String = getTrackStatusString(group.isTrackSelected(trackIndex))
                            val format: Format = group.getTrackFormat(trackIndex)
                            val formatString: String = getFormatString(format)
                            // Only the first format with metadata across this renderer's groups is
                            // kept. Later metadata is ignored, and the kept entry is printed once
                            // after all groups.
                            if (format.metadata != null && metadata == null) {
                                metadata = format.metadata
                            }
                            Timber.d(
                                "      %s Track:%d, %s, supported=%s",
                                status,
                                trackIndex,
                                formatString,
                                supported
                            )
                            ++trackIndex
                        }
                        Timber.d("    ]")
                        ++groupIndex
                    }
                    if (metadata == null) {
                        Timber.d("    Metadata []")
                    } else {
                        Timber.d("    Metadata [")
                        printMetadata(metadata, "      ")
                        Timber.d("    ]")
                    }
                    Timber.d("  ]")
                }
                // Unmapped groups come from the selector, not from the Tracks argument, and are
                // logged inside the renderer loop.
                val unmappedTrackGroups = mappedTrackInfo.unmappedTrackGroups
                // Log tracks not associated with a renderer.
                if (unmappedTrackGroups.length > 0) {
                    Timber.d("  Renderer:None [")
                    for (groupIndex in 0 until unmappedTrackGroups.length) {
                        Timber.d("    Group:%d [", groupIndex)
                        val group: TrackGroup = unmappedTrackGroups[groupIndex]
                        for (trackIndex in 0 until group.length) {
                            // Unmapped tracks get fixed values rather than queried ones: the
                            // marker is always "[ ]" and support is the string built for code 0.
                            val status = getTrackStatusString(false)
                            val formatSupport: String = getFormatSupportString(0)
                            Timber.d(
                                "      %s Track:%d, %s, supported=%s",
                                status,
                                trackIndex,
                                getFormatString(group.getFormat(trackIndex)),
                                formatSupport
                            )
                        }
                        Timber.d("    ]")
                    }
                    Timber.d("  ]")
                }
            }
            Timber.d("]")
        }
        // Runs after every tracks change, with or without mapped info, so the device audio report
        // repeats in the log each time.
        printEncodingsSupport()
    }

    // VideoRendererEventListener
    override fun onVideoDisabled(counters: DecoderCounters) {
        Timber.d("videoDisabled [%s]", getSessionTimeString())
    }

    override fun onVideoEnabled(counters: DecoderCounters) {
        Timber.d("videoEnabled [%s]", getSessionTimeString())
    }

    override fun onVideoFrameProcessingOffset(eventTime: AnalyticsListener.EventTime, totalProcessingOffsetUs: Long, frameCount: Int) {
        Timber.d("videoFrameProcessingOffset [%s, %d, %d]",
            getSessionTimeString(),
            totalProcessingOffsetUs,
            frameCount)
    }

    override fun onAudioDecoderInitialized(decoderName: String, elapsedRealtimeMs: Long, initializationDurationMs: Long) {
        Timber.d("audioDecoderInitialized [%s, %s]",
                getSessionTimeString(),
                decoderName)
    }

    override fun onVideoDecoderInitialized(decoderName: String, elapsedRealtimeMs: Long, initializationDurationMs: Long) {
        Timber.d("videoDecoderInitialized [%s, %s]",
                getSessionTimeString(),
                decoderName)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        Timber.d("onVideoSizeChanged width [%d] height [%d] unappliedRotationDegrees [%d] pixelWidthHeightRatio [%f]",
                videoSize.width,
                videoSize.height,
                videoSize.unappliedRotationDegrees,
                videoSize.pixelWidthHeightRatio)
    }

    override fun onAudioInputFormatChanged(format: Format) {
        Timber.d("audioFormatChanged [%s, %s]",
                getSessionTimeString(),
                getFormatString(format))
    }

    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime,  oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // Logs the PositionInfo millisecond positions before and after the jump, with the reason
        // named by toDiscontinuityReasonString.
        Timber.d("positionDiscontinuity [%s, %d, %d, %s]",
            getSessionTimeString(),
            oldPosition.positionMs,
            newPosition.positionMs,
            reason.toDiscontinuityReasonString())
    }

    override fun onVideoInputFormatChanged(format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        Timber.d("videoFormatChanged [%s, %s]",
                getSessionTimeString(),
                getFormatString(format))
    }

    private fun getSessionTimeString(): String {
        // Elapsed time since construction in seconds; 2500 ms after creation prints "2.50".
        return getTimeString(SystemClock.elapsedRealtime() - startTimeMs)
    }

    private fun getTimeString(timeMs: Long): String {
        // C.TIME_UNSET yields an empty string. Any other value is divided by 1000 as a float
        // before formatting, keeping fractional seconds.
        return if (timeMs == C.TIME_UNSET) "" else timeFormat.format((timeMs / SECOND_IN_MS).toDouble())
    }

    private fun getTrackStatusString(enabled: Boolean): String {
        return if (enabled) "" else "[ ]"
    }

    private fun getFormatSupportString(formatSupport: Int): String {
        // The result is always the raw code, a space, then the name. For example, 4 gives "4 YES",
        // 9 gives "9 9?", and 0 gives just the code and a trailing space.
        val support: String = when (formatSupport) {
            0 -> ""
            1 -> "NO UNSUPPORTED SUBTYPE"
            2 -> "NO UNSUPPORTED DRM"
            3 -> "NO EXCEEDS CAPABILITIES"
            4 -> "YES"
            5 -> "FORMAT DISABLED"
            else -> "$formatSupport?"
        }
        return "$formatSupport $support"
    }

    private fun getAdaptiveSupportString(trackCount: Int, adaptiveSupport: Int): String {
        // Groups with 0 or 1 track always give an empty string. Otherwise seamless shows "YES",
        // non-seamless shows "YES NOT SEAMLESS", unsupported shows nothing, and any other code
        // shows its number with "?".
        return if (trackCount < 2) "" else when (adaptiveSupport) {
            RendererCapabilities.ADAPTIVE_SEAMLESS -> "YES"
            RendererCapabilities.ADAPTIVE_NOT_SEAMLESS -> "YES NOT SEAMLESS"
            RendererCapabilities.ADAPTIVE_NOT_SUPPORTED -> ""
            else -> "$adaptiveSupport?"
        }
    }

    private fun getFormatString(format: Format?): String {
        // A null format prints "null". Id, mimeType and label are always appended, while bitrate,
        // resolution, fps, channels, sample rate and language are appended only when set.
        if (format == null) {
            return "null"
        }
        val builder = StringBuilder()
        builder.append(format.id)
        builder.append(", mimeType=")
        builder.append(format.sampleMimeType)
        builder.append(", label=")
        builder.append(format.label)
        // Format.NO_VALUE marks an unset numeric field, so an audio format without width or height
        // skips the res part entirely.
        if (format.bitrate != Format.NO_VALUE) {
            builder.append(", bitrate=")
            builder.append(format.bitrate)
        }
        if (format.width != Format.NO_VALUE && format.height != Format.NO_VALUE) {
            builder.append(", res=")
            builder.append(format.width)
            builder.append("")
            builder.append(format.height)
        }
        // frameRate is a float, so its unset check compares against -1f.
        if (format.frameRate != -1f) {
            builder.append(", fps=")
            builder.append(format.frameRate)
        }
        if (format.channelCount != Format.NO_VALUE) {
            builder.append(", channels=")
            builder.append(format.channelCount)
        }
        if (format.sampleRate != Format.NO_VALUE) {
            builder.append(", sample_rate=")
            builder.append(format.sampleRate)
        }
        if (format.language != null) {
            builder.append(", language=")
            builder.append(format.language)
        }
        // The raw flags number comes first, then a name for each of the forced, autoselect and
        // default bits that is set, always in that order. A default, autoselect format therefore
        // ends with ":AUTOSELECT:DEFAULT".
        builder.append(", SelectionFlag=")
        builder.append(format.selectionFlags)
        if ((format.selectionFlags and C.SELECTION_FLAG_FORCED) != 0) {
            builder.append(":FORCED")
        }
        if ((format.selectionFlags and C.SELECTION_FLAG_AUTOSELECT) != 0) {
            builder.append(":AUTOSELECT")
        }
        if ((format.selectionFlags and C.SELECTION_FLAG_DEFAULT) != 0) {
            builder.append(":DEFAULT")
        }
        return builder.toString()
    }

    private fun printInternalError(type: String, error: Exception?) {
        // All internal errors share one format with the session time and type text; a null error
        // logs the message with no stack trace.
        Timber.e(error, "internalError [%s, %s]", getSessionTimeString(), type)
    }

    private fun printMetadata(metadata: Metadata, prefix: String) {
        // The specific ID3 frame classes are checked before the generic Id3Frame branch because
        // they are Id3Frame subclasses; in the other order they would never reach their own
        // branch. Entries that are not ID3 frames print nothing.
        for (i in 0 until metadata.length()) {
            val frame: Metadata.Entry = metadata[i]
            if (frame is PrivFrame) {
                Timber.d("%s%s: owner=%s",
                        prefix,
                        frame.id,
                        frame.owner)
            } else if (frame is com.google.android.exoplayer2.metadata.id3.GeobFrame) {
                Timber.d("%s%s: mimeType=%s, filename=%s, description=%s",
                        prefix,
                        frame.id,
                        frame.mimeType,
                        frame.filename,
                        frame.description)
            } else if (frame is com.google.android.exoplayer2.metadata.id3.ApicFrame) {
                Timber.d("%s%s: mimeType=%s, description=%s",
                        prefix,
                        frame.id,
                        frame.mimeType,
                        frame.description)
            } else if (frame is TextInformationFrame) {
                Timber.d("%s%s: description=%s",
                        prefix,
                        frame.id,
                        frame.description)
            } else if (frame is CommentFrame) {
                Timber.d("%s%s: language=%s description=%s",
                        prefix,
                        frame.id,
                        frame.language,
                        frame.description)
            } else if (frame is com.google.android.exoplayer2.metadata.id3.Id3Frame) {
                Timber.d("",
                        prefix,
                        frame.id)
            }
        }
    }

    private fun getReasonString(reason: Int): String {
        // Names play-when-ready change reasons; an unlisted code shows as its number plus "?".
        return when (reason) {
            Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS -> "AUDIO FOCUS LOSS"
            Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY -> "AUDIO BECOMING NOISY"
            Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST -> "USER REQUEST"
            Player.PLAY_WHEN_READY_CHANGE_REASON_REMOTE -> "REMOTE"
            Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM -> "END OF MEDIA ITEM"
            else -> "$reason?"
        }
    }

    private fun getSuppressionStateString(reason: Int): String {
        // Only the none and transient audio focus loss reasons have names; any other code logs as
        // its number followed by "?".
        return when (reason) {
            Player.PLAYBACK_SUPPRESSION_REASON_NONE -> "NONE"
            Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS -> "TRANSIENT AUDIO FOCUS LOSS"
            else -> "$reason?"
        }
    }

    private fun printCodecs() {
        // Lists every codec from MediaCodecList.ALL_CODECS, one line per supported MIME type, with
        // whether that type's capabilities report the "secure-playback" feature.
        val codecInfoList = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
        codecInfoList.forEach {
            it.supportedTypes.forEach { type ->
                val isSecure = it.getCapabilitiesForType(type).isFeatureSupported("secure-playback")
                Timber.d("Codec: ${it.name} Type: $type isSecure: $isSecure")
            }
        }
    }

    private fun printEncodingsSupport() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The decoder queries sit in a try, so a DecoderQueryException is logged and the HDMI
        // section below still runs.
        try {
            Timber.i("On Device Audio: -----------")
            Timber.i("", MediaCodecUtil.getDecoderInfos("", false, false).isNotEmpty())
            Timber.i("", MediaCodecUtil.getDecoderInfos("audio/eac3", false, false).isNotEmpty())
            Timber.i("", MediaCodecUtil.getDecoderInfos("audio/mp4a-latm", false, false).isNotEmpty())
            Timber.i("On Device Audio: -----------")
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            Timber.e(e)
        }

        Timber.i("HDMI Capabilities: -------------")
        // AudioCapabilities is fetched again for each encoding check rather than being held in a
        // local.
        Timber.i("", AudioCapabilities.getCapabilities(context).supportsEncoding(C.ENCODING_E_AC3_JOC))
        Timber.i("", AudioCapabilities.getCapabilities(context).supportsEncoding(C.ENCODING_E_AC3))
        Timber.i("", AudioCapabilities.getCapabilities(context).supportsEncoding(C.ENCODING_AC3))
        Timber.i("", AudioCapabilities.getCapabilities(context).supportsEncoding(C.ENCODING_DOLBY_TRUEHD))
        Timber.i("", AudioCapabilities.getCapabilities(context).supportsEncoding(C.ENCODING_DTS))

        // Logs whatever raw string the AudioManager returns for the "hdmi_encodings" parameter on
        // this device.
        Timber.i("FireTV: %s", audioManager.getParameters("hdmi_encodings"))
        Timber.i("Audio Capabilities: -------------")
    }

    private fun getTrackStatusString(
        selection: TrackSelection?,
        group: TrackGroup,
        trackIndex: Int
    ): String {
        // True only when a selection exists, targets this same group and contains trackIndex. The
        // result then maps to the same markers as the Boolean overload.
        return getTrackStatusString(
            selection != null
                    && selection.trackGroup == group
                    && selection.indexOf(trackIndex) != C.INDEX_UNSET
        )
    }

    companion object {
        /**
         * Caps how many periods and windows onTimelineChanged lists. SECOND_IN_MS is a Float, so
         * getTimeString keeps fractional seconds.
         */
        private const val MAX_TIMELINE_ITEM_LINES = 3
        private const val SECOND_IN_MS = 1000f
    }
}
