/*
 * Bridges ExoPlayer analytics callbacks to the SDK's QoS reporting. Almost every callback is an
 * empty override; only the four-argument onPositionDiscontinuity and the two-argument
 * onVideoInputFormatChanged do work. A seek discontinuity becomes a PlaybackSeekedEventData sent
 * to listenerQOS through the media's dispatchQoXEventWhenAllowed gate. A video input format change
 * is forwarded to primaryListener.onVideoFormatChanged. The class keeps no state of its own; the
 * first-start flag, session id and media are read from primaryListener each time a callback fires.
 */
package com.jalnovo.sdk.internal.media.adapters.exoplayer

import com.jalnovo.sdk.media.PlaybackSeekedEventData
import com.jalnovo.sdk.media.SeekDirection
import com.jalnovo.sdk.media.adapters.QOSPlaybackEventListener
import com.jalnovo.sdk.media.qoe.dispatchQoXEventWhenAllowed
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.video.VideoSize
import java.io.IOException

/**
 * listenerQOS receives the seek events built here. primaryListener supplies the session context
 * (firstStart, playbackSessionId, media) and takes forwarded video format changes.
 */
internal class ExoPlayerAnalyticsListener(
    val listenerQOS: QOSPlaybackEventListener,
    val primaryListener: ExoPlayerListener
) : AnalyticsListener {

    /**
     * Makes a new Timeline.Window on each call and fills it with getWindow on the event's b and g
     * values, so the answer reflects the timeline carried by this particular event. isLive is then
     * read from that filled window.
     */
    private fun EventTime.isWindowLive(): Boolean {
        val window = Timeline.Window()
        b.getWindow(g, window)
        return window.isLive()
    }

    /**
     * Every override from here through onVolumeChanged has an empty body, so these events are
     * dropped. These include the two-argument onPositionDiscontinuity and the three-argument
     * onVideoInputFormatChanged; the overloads with bodies appear further down. Adding handling
     * means filling the matching overload here, not adding another one.
     */
    override fun onMetadata(eventTime: EventTime, metadata: Metadata) {}
    override fun onSkipSilenceEnabledChanged(eventTime: EventTime, skipSilenceEnabled: Boolean) {}
    override fun onAudioSessionIdChanged(eventTime: EventTime, audioSessionId: Int) {}
    override fun onAudioAttributesChanged(eventTime: EventTime, audioAttributes: AudioAttributes) {}
    override fun onAudioCodecError(eventTime: EventTime, audioCodecError: Exception) {}
    override fun onAudioDecoderInitialized(eventTime: EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {}
    override fun onAudioDecoderInitialized(eventTime: EventTime, decoderName: String, initializationDurationMs: Long) {}
    override fun onAudioDecoderReleased(eventTime: EventTime, decoderName: String) {}
    override fun onAudioDisabled(eventTime: EventTime, counters: DecoderCounters) {}
    override fun onAudioEnabled(eventTime: EventTime, counters: DecoderCounters) {}
    override fun onAudioInputFormatChanged(eventTime: EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {}
    override fun onAudioInputFormatChanged(eventTime: EventTime, format: Format) {}
    override fun onAudioPositionAdvancing(eventTime: EventTime, playoutStartSystemTimeMs: Long) {}
    override fun onAudioSinkError(eventTime: EventTime, audioSinkError: Exception) {}
    override fun onAudioUnderrun(eventTime: EventTime, bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {}
    override fun onAvailableCommandsChanged(eventTime: EventTime, availableCommands: Player.Commands) {}
    override fun onBandwidthEstimate(eventTime: EventTime, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {}
    override fun onDecoderDisabled(eventTime: EventTime, trackType: Int, decoderCounters: DecoderCounters) {}
    override fun onDecoderEnabled(eventTime: EventTime, trackType: Int, decoderCounters: DecoderCounters) {}
    override fun onDecoderInitialized(eventTime: EventTime, trackType: Int, decoderName: String, initializationDurationMs: Long) {}
    override fun onDecoderInputFormatChanged(eventTime: EventTime, trackType: Int, format: Format) {}
    override fun onDownstreamFormatChanged(eventTime: EventTime, mediaLoadData: MediaLoadData) {}
    override fun onDrmKeysLoaded(eventTime: EventTime) {}
    override fun onDrmKeysRemoved(eventTime: EventTime) {}
    override fun onDrmKeysRestored(eventTime: EventTime) {}
    override fun onDrmSessionAcquired(eventTime: EventTime) {}
    override fun onDrmSessionAcquired(eventTime: EventTime, state: Int) {}
    override fun onDrmSessionManagerError(eventTime: EventTime, error: Exception) {}
    override fun onDrmSessionReleased(eventTime: EventTime) {}
    override fun onDroppedVideoFrames(eventTime: EventTime, droppedFrames: Int, elapsedMs: Long) {}
    override fun onEvents(player: Player, events: AnalyticsListener.Events) {}
    override fun onIsLoadingChanged(eventTime: EventTime, isLoading: Boolean) {}
    override fun onIsPlayingChanged(eventTime: EventTime, isPlaying: Boolean) {}
    override fun onLoadCanceled(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {}
    override fun onLoadCompleted(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {}
    override fun onLoadError(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {}
    override fun onLoadStarted(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {}
    override fun onLoadingChanged(eventTime: EventTime, isLoading: Boolean) {}
    override fun onMediaItemTransition(eventTime: EventTime, mediaItem: MediaItem?, reason: Int) {}
    override fun onMediaMetadataChanged(eventTime: EventTime, mediaMetadata: MediaMetadata) {}
    override fun onPlayWhenReadyChanged(eventTime: EventTime, playWhenReady: Boolean, reason: Int) {}
    override fun onPlaybackParametersChanged(eventTime: EventTime, playbackParameters: PlaybackParameters) {}
    override fun onPlaybackStateChanged(eventTime: EventTime, state: Int) {}
    override fun onPlaybackSuppressionReasonChanged(eventTime: EventTime, playbackSuppressionReason: Int) {}
    override fun onPlayerError(eventTime: EventTime, error: PlaybackException) {}
    override fun onPlayerReleased(eventTime: EventTime) {}
    override fun onPlayerStateChanged(eventTime: EventTime, playWhenReady: Boolean, playbackState: Int) {}
    override fun onPositionDiscontinuity(eventTime: EventTime, reason: Int) {}
    override fun onRenderedFirstFrame(eventTime: EventTime, output: Any, renderTimeMs: Long) {}
    override fun onRepeatModeChanged(eventTime: EventTime, repeatMode: Int) {}
    override fun onSeekProcessed(eventTime: EventTime) {}
    override fun onSeekStarted(eventTime: EventTime) {}
    override fun onShuffleModeChanged(eventTime: EventTime, shuffleModeEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(eventTime: EventTime, width: Int, height: Int) {}
    override fun onTimelineChanged(eventTime: EventTime, reason: Int) {}
    override fun onUpstreamDiscarded(eventTime: EventTime, mediaLoadData: MediaLoadData) {}
    override fun onVideoCodecError(eventTime: EventTime, videoCodecError: Exception) {}
    override fun onVideoDecoderInitialized(eventTime: EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {}
    override fun onVideoDecoderInitialized(eventTime: EventTime, decoderName: String, initializationDurationMs: Long) {}
    override fun onVideoDecoderReleased(eventTime: EventTime, decoderName: String) {}
    override fun onVideoDisabled(eventTime: EventTime, counters: DecoderCounters) {}
    override fun onVideoEnabled(eventTime: EventTime, counters: DecoderCounters) {}
    override fun onVideoFrameProcessingOffset(eventTime: EventTime, totalProcessingOffsetUs: Long, frameCount: Int) {}
    override fun onVideoInputFormatChanged(eventTime: EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {}
    override fun onVideoSizeChanged(eventTime: EventTime, videoSize: VideoSize) {}
    override fun onVideoSizeChanged(eventTime: EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {}
    override fun onVolumeChanged(eventTime: EventTime, volume: Float) {}

    /**
     * Reports user seeks only. Other discontinuity reasons fall through and send nothing, as does
     * any seek while primaryListener.firstStart is still true. The whole body runs inside
     * trapSilent, and the event dispatch is wrapped again in its own trapSilent inside the gated
     * block.
     */
    override fun onPositionDiscontinuity(
        eventTime: EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        trapSilent {
            // Both conditions must hold. The reason has to be DISCONTINUITY_REASON_SEEK, and
            // firstStart has to be false, so seeks seen while firstStart is true produce no event.
            if (reason == Player.DISCONTINUITY_REASON_SEEK && !primaryListener.firstStart) {
                // Signed difference of the h values, new minus old. For example, old h 10000 and
                // new h 25000 give 15000, while old 25000 and new 10000 give -15000. The value is
                // sent unchanged as seekDelta.
                val deltaTime = (newPosition.h - oldPosition.h)
                // A direction is set only when the event's window is live; for non-live content
                // seekDirection stays null. With old h 10000 and new h 25000 the result is
                // toLiveEdge. Any case where new is not greater than old gives fromLiveEdge,
                // including equal values.
                val seekDirection = if (eventTime.isWindowLive()) {
                    if (oldPosition.h < newPosition.h) SeekDirection.toLiveEdge else SeekDirection.fromLiveEdge
                } else {
                    null
                }

                // The block is passed to the media's dispatchQoXEventWhenAllowed, so whether and
                // when it runs is decided there. deltaTime and seekDirection are captured before
                // that call.
                primaryListener.media.dispatchQoXEventWhenAllowed {
                    // When playbackSessionId is null, nothing is sent and the seek is not
                    // reported.
                    primaryListener.playbackSessionId?.let {
                        trapSilent {
                            // positionMS is always null here. The raw old and new h values go into
                            // fromPositionMS and toPositionMS, next to the delta and the direction
                            // computed above.
                            listenerQOS.onEvent(
                                PlaybackSeekedEventData(
                                    playbackSessionId = it,
                                    positionMS = null,
                                    fromPositionMS = oldPosition.h,
                                    toPositionMS = newPosition.h,
                                    seekDirection = seekDirection,
                                    seekDelta = deltaTime
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onPlaylistMetadataChanged(eventTime: EventTime, playlistMetadata: MediaMetadata) {
        super.onPlaylistMetadataChanged(eventTime, playlistMetadata)
    }

    /**
     * The only format callback with a body, and it covers video only; the audio format callbacks
     * are empty. The call to primaryListener runs inside trapSilent.
     */
    override fun onVideoInputFormatChanged(eventTime: EventTime, format: Format) {
        trapSilent {
            primaryListener.onVideoFormatChanged(format)
        }
    }
}
