package com.fentatia.player.exo

import androidx.annotation.VisibleForTesting
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlaylistType
import com.fentatia.player.ThrowableInterceptor
import com.fentatia.player.cdn.CDNFallbackHandler
import com.fentatia.player.daterange.HlsDateRangeParser
import com.fentatia.player.delegates.buffer.BufferEvent
import com.fentatia.player.error.BTMPErrorMapper
import com.fentatia.player.error.GeneralRetryException
import com.fentatia.player.error.RecoverableDecoderException
import com.fentatia.player.error.RecoverableHDException
import com.fentatia.player.exo.adapters.Id3Adpater
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.stream.config.enableRecoverableDecoderErrorRetry
import com.fentatia.player.stream.config.enableRecoverableHDCPErrorRetry
import com.fentatia.player.util.Segment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.util.Util

import java.util.LinkedList

import timber.log.Timber

internal class ExoPlayerListeners @JvmOverloads constructor(
    private val player: AnotherExoPlayer,
    private val exoVideoPlayer: ExoVideoPlayer,
    private val dateRangeParser: HlsDateRangeParser,
    private val playerEvents: PlayerEvents,
    private val streamConfig: StreamConfig,
    private val bufferForPlaybackMs: Long,
    private val throwableInterceptor: ThrowableInterceptor = ThrowableInterceptor { false },
    private val errorMapper: BTMPErrorMapper = BTMPErrorMapper(streamConfig.useDolbyOptimizedBuffer == true),
) : Player.Listener {

    private companion object {
        @Deprecated("")
        const val PLAYLIST_TYPE_SLIDE = 0

    }

    var cdnFallbackHandler: CDNFallbackHandler? = null

    // -1 matches no Player state, so the first callback is always dispatched.
    @VisibleForTesting
    internal var prevPlaybackState = -1

    private val hlsManifest: HlsManifest?
        get() = player.currentManifest as? HlsManifest

    private fun manifestStartDate(hlsManifest: HlsManifest): Long = Util.usToMs(hlsManifest.mediaPlaylist.startTimeUs)

    private fun onBufferingStopped() {
        // Reported only on leaving BUFFERING, so READY to READY transitions from playWhenReady
        // changes don't emit it.
        if (prevPlaybackState == Player.STATE_BUFFERING) {
            playerEvents.playerBufferingStopped()
        }
    }

    private fun onIdle() {
        playerEvents.playbackIdle()
    }

    private fun trackSegment(gapTracking: LinkedList<Segment>, previousSegment: HlsMediaPlaylist.Segment) {
        gapTracking.add(
            Segment(
                Util.usToMs(previousSegment.relativeStartTimeUs),
                Util.usToMs(previousSegment.durationUs),
                previousSegment.hasGapTag
            )
        )
    }

    fun trackGaps(sortedSegments: List<HlsMediaPlaylist.Segment>) {
        val size = sortedSegments.size
        // With fewer than two segments, no event is sent and the last reported gaps stay in place.
        // With two or more segments and none flagged, an empty list is sent.
        if (size > 1) {
            val gapTracking = LinkedList<Segment>()
            // Walks from the last index down to 1, so index 0 is only ever added as the
            // predecessor of index 1. A segment whose l is false is added only as a predecessor,
            // so nothing is added twice.
            for (i in size - 1 downTo 1) {
                val currentSegment = sortedSegments[i]
                if (currentSegment.hasGapTag) {
                    val previousSegment = sortedSegments[i - 1]
                    if (!previousSegment.hasGapTag) {
                        trackSegment(gapTracking, previousSegment)
                    }
                    trackSegment(gapTracking, currentSegment)
                }
            }
            // The backward walk builds the list in reverse. For segments A(l=false), B(l=true),
            // C(l=true), it adds C, then A, then B; sorting restores A, B, C.
            val tracking = gapTracking.sortedBy { it.startTimeMs }
            playerEvents.expectedGapsChanged(tracking)
        }
    }

    private fun updatePlayListType() {
        val hlsManifest = hlsManifest
        if (hlsManifest != null) {
            Timber.d(
                "playing: playlistType:${hlsManifest.mediaPlaylist.playlistType} isLive:${exoVideoPlayer.isLive} " +
                    "isDynamic:${player.isCurrentMediaItemDynamic}"
            )
            playerEvents.playListType(
                PlaylistType.mapPlaylistType(
                    hlsManifest.mediaPlaylist.playlistType,
                    player.isCurrentMediaItemDynamic
                )
            )
        } else if (exoVideoPlayer.isLive) {
            playerEvents.liveMedia()
        } else {
            playerEvents.vodMedia()
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        Timber.i("onIsLoadingChanged: $isLoading")
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
    }

    /**
     * Need to update the media type when changing to/from playlist manifests.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // Only HLS manifests are handled here. For other timelines, the media type is reported
        // when playback starts.
        hlsManifest?.let {
            updatePlayListType()
            val gapStarts = it.mediaPlaylist.segments
                .sortedBy { it.relativeStartTimeUs }

            trackGaps(gapStarts)

            val manifestStartDate = manifestStartDate(it)

            exoVideoPlayer.setManifestStartDate(manifestStartDate)

            // Must be set before the tags are parsed below, so the parser works from the current
            // manifest's start date.
            dateRangeParser.manifestStartTimeMs = manifestStartDate

            val dateRanges = it.mediaPlaylist.tags
                .mapNotNull { dateRangeParser.parse(it) }
            playerEvents.dateRangesUpdated(dateRanges)

            // seekAfterDiscontinuity is skipped only when the playlist type equals
            // PLAYLIST_TYPE_SLIDE (0).
            if (it.mediaPlaylist.playlistType != PLAYLIST_TYPE_SLIDE) {
                exoVideoPlayer.seekAfterDiscontinuity()
            }

            if (exoVideoPlayer.isLive) {
                playerEvents.maxTimeChanged(exoVideoPlayer.livePosition)
            } else {
                playerEvents.maxTimeChanged(player.contentDuration)
            }
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        exoVideoPlayer.onTracksChanged()
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
    }

    override fun onMetadata(metadata: Metadata) {
        for (i in 0 until metadata.length()) {
            val entry = metadata.get(i)
            // Entries of type i and EventMessage are both reported as id3Tag; any other entry is
            // ignored.
            if (entry is com.google.android.exoplayer2.metadata.id3.Id3Frame) {
                playerEvents.id3Tag(Id3Adpater.onFrame(entry))
            } else if (entry is EventMessage) {
                playerEvents.id3Tag(Id3Adpater.onMessage(entry))
            }
        }
    }

    // Playback parameter changes are ignored.
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    /**
     * Maps the error and picks a recovery path: HDCP or decoder retry, CDN fallback,
     * restart at the live point or a general retry.
     */
    override fun onPlayerError(error: PlaybackException) {
        val btmpException = errorMapper.toBTMPException(error)

        // A true result swallows the error completely. The default interceptor never intercepts.
        if(throwableInterceptor.intercept(btmpException)){
            Timber.w("a player error was intercepted")
            return
        }

        when {
            btmpException.isRecoverableHDCPException() &&
                streamConfig.enableRecoverableHDCPErrorRetry() -> {
                Timber.d("Retry as RecoverableHDException")
                playerEvents.recoverablePlaybackException(RecoverableHDException(btmpException))
            }
            btmpException.isRecoverableDecoderCodecException() &&
                streamConfig.enableRecoverableDecoderErrorRetry() -> {
                Timber.d("Retry as RecoverableDecoderException")
                playerEvents.recoverablePlaybackException(RecoverableDecoderException(btmpException))
            }
            // With no handler, the safe call yields null and this branch is skipped.
            cdnFallbackHandler?.isPreparedForCDNFallback(btmpException) == true -> {
                Timber.d("Retrying with different CDN")
                cdnFallbackHandler?.cdnFallback(btmpException)
            }
            // Comparing with false also requires a non-null handler, so without one a CDN failure
            // falls through to the later branches.
            btmpException.isCdnFailure() && cdnFallbackHandler?.hasPlaybackStarted() == false -> {
                Timber.d("Fatal endpoint for failed CDN recovery")
                cdnFallbackHandler?.playbackException(btmpException)
            }
            btmpException.playbackStuckBuffering() && !player.shouldContinueBufferingSegments() -> {
                Timber.d("ignoring playbackStuckBuffering as we should NOT continueBufferingSegments")
            }
            btmpException.isBehindLiveWindowException() -> {
                Timber.d("restart At Live Point")
                playerEvents.recoverablePlaybackException(btmpException)
            }
            else -> {
                Timber.d("Retry as GeneralRetryException")
                playerEvents.recoverablePlaybackException(GeneralRetryException(btmpException))
            }
        }
    }
    /**
     * Calls the {@link #performOnStateChanged(boolean, int)} within the {@link Player.Listener} and
     * executes corresponding event changes.
     * <p>
     * performOnStateChanged is called both when {@link #playWhenReady} has changed and
     * when the state changes.
     * <p>
     * Note:  {@link #prevPlaybackState} we only want to set this value to ensure that the stateChanged
     * is NOT currently represented within the player events.  This is due to the fact that we may
     * receive BUFFERING event twice but ExoPlayer is still buffering (ie two consecutive calls of setting index)
     * <p>
     * Additionally, we don't care about consecutive actions against {@link Player#STATE_READY} since it can be true
     * while changing the {@link #playWhenReady} listener.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        performOnStateChanged(player.playWhenReady, playbackState)
    }

    /**
     * Calls the {@link #performOnStateChanged(boolean, int)} within the {@link Player.Listener} and
     * executes corresponding event changes.
     * <p>
     * performOnStateChanged is called both when {@link #playWhenReady} has changed and
     * when the state changes.
     * <p>
     * Note:  {@link #prevPlaybackState} we only want to set this value to ensure that the stateChanged
     * is NOT currently represented within the player events.  This is due to the fact that we may
     * receive BUFFERING event twice but ExoPlayer is still buffering (ie two consecutive calls of setting index)
     * <p>
     * Additionally, we don't care about consecutive actions against {@link Player#STATE_READY} since it can be true
     * while changing the {@link #playWhenReady} listener.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        performOnStateChanged(playWhenReady, player.playbackState)
    }

    @VisibleForTesting
    internal fun performOnStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Repeated BUFFERING, IDLE or ENDED states are dropped, but READY always passes, because a
        // playWhenReady change arrives with the same READY state and must still switch between
        // started and paused.
        if (playbackState != Player.STATE_READY && prevPlaybackState == playbackState) {
            return
        }

        when (playbackState) {
            Player.STATE_IDLE -> onIdle()

            Player.STATE_BUFFERING -> {
                // During ads, the buffer counts as sufficient only at 100 percent. Otherwise the
                // buffered duration is compared with bufferForPlaybackMs; for example, 3000 ms
                // buffered against 2500 gives true.
                val bufferEvent = if (player.isPlayingAd) {
                    BufferEvent(playWhenReady, player.bufferedPercentage == 100)
                } else {
                    BufferEvent(
                        playWhenReady,
                        player.totalBufferedDuration >= bufferForPlaybackMs
                    )
                }

                onBuffering(bufferEvent)
            }

            Player.STATE_READY -> {
                if (playWhenReady) {
                    onPlaybackStarted()
                } else {
                    onPlaybackPaused()
                }
                onBufferingStopped()
            }

            Player.STATE_ENDED -> onPlaybackEnded()
        }

        // Updated only after dispatch, so that onBufferingStopped still sees the previous state.
        // Setting it earlier would mean a BUFFERING to READY change never reports buffering
        // stopped.
        prevPlaybackState = playbackState
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        // Transient focus loss is reported as a pause even though playWhenReady stays true. When
        // suppression ends and playWhenReady is still true, playback is reported as started again.
        // In the READY state, both calls pass the repeat guard.
        if (playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS) {
            performOnStateChanged(false, player.playbackState)
        } else if (playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE && player.playWhenReady) {
            performOnStateChanged(true, player.playbackState)
        }
    }

    internal fun onBuffering(bufferEvent: BufferEvent) {
        playerEvents.buffering(bufferEvent)
    }

    internal fun onPlaybackEnded() {
        playerEvents.playbackEnded()
    }

    internal fun onPlaybackPaused() {
        playerEvents.playbackPaused()
    }

    internal fun onPlaybackStarted() {
        updatePlayListType()
        playerEvents.playbackStarted()
        playerEvents.maxTimeChanged(exoVideoPlayer.contentDuration)
    }
}
