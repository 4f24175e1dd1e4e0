/*
 * Turns player events into QoE and QoS analytics reports: the constructor subscribes to the
 * PlayerEvents streams, and the handlers send paused/resumed, rebuffering, seek and non-fatal
 * error events through the ExoPlayer listener and adapter. Shared mutable flags connect the
 * handlers: position discontinuities, expected gaps and behind-live-window errors pick the buffer
 * type that the next rebuffering event reports, and a seek can hold back a buffering event until
 * it is replayed. Buffering intervals are timed with the SystemTimeProvider. Lifecycle callbacks
 * (onStop, onUserLeaveHint, onLifecycleResume) set flags that decide whether a pause or resume is
 * attributed to the user or to backgrounding.
 */
package com.fentatia.player.exo.sdk.delegates

import android.annotation.SuppressLint
import android.app.Activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.SeekSource
import com.fentatia.player.SystemTimeProvider
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.delegates.buffer.BufferEvent
import com.fentatia.player.delegates.seek.SeekBarChangeDirection
import com.fentatia.player.delegates.seek.SeekBarEvent
import com.fentatia.player.error.BTMPException
import com.fentatia.player.qoe.QoEErrorMapper
import com.fentatia.player.util.PositionDiscontinuity
import com.fentatia.player.util.Segment
import com.fentatia.player.util.TimePair
import com.fentatia.player.util.TimeUtils
import com.fentatia.player.util.activity
import com.jalnovo.sdk.internal.media.OnlineMediaItem
import com.jalnovo.sdk.internal.media.adapters.exoplayer.ExoPlayerListener
import com.jalnovo.sdk.media.DefaultPlaybackContext
import com.jalnovo.sdk.media.NetworkType
import com.jalnovo.sdk.media.PlaybackIntent
import com.jalnovo.sdk.media.PlaybackPausedCause
import com.jalnovo.sdk.media.PlaybackPausedEventData
import com.jalnovo.sdk.media.PlaybackResumedCause
import com.jalnovo.sdk.media.PlaybackResumedEventData
import com.jalnovo.sdk.media.PlaybackSeekCause
import com.jalnovo.sdk.media.SeekDirection
import com.jalnovo.sdk.media.adapters.PlaybackMetrics
import com.jalnovo.sdk.media.adapters.exoplayer.ExoPlayerAdapter
import com.jalnovo.sdk.media.qoe.ApplicationContext
import com.jalnovo.sdk.media.qoe.BufferType
import com.jalnovo.sdk.media.qoe.ErrorLevel
import com.jalnovo.sdk.media.qoe.HeartbeatSampleType
import com.jalnovo.sdk.media.qoe.PlaybackActivity
import com.jalnovo.sdk.media.qoe.PlaybackEventData
import com.jalnovo.sdk.media.qoe.PlayerSeekDirection
import com.jalnovo.sdk.media.qoe.ProductType
import com.jalnovo.sdk.media.qoe.player.events.NonFatalPlaybackErrorEvent
import com.google.android.exoplayer2.C

import kotlin.math.abs

import timber.log.Timber

/**
 * Construction subscribes to every stream at once, so events start flowing before the caller gets
 * the instance; pipEnabled only affects onUserLeaveHint, and debug attaches a dummy media item and
 * logs each built QoE event.
 */
@Suppress("NAME_SHADOWING")
class QoEDelegate(
    private val pipEnabled: Boolean,
    private val adapter: ExoPlayerAdapter,
    private val qosListener: ExoPlayerListener,
    val events: PlayerEvents,
    val videoPlayer: VideoPlayer,
    private val systemTimeProvider: SystemTimeProvider = SystemTimeProvider(),
    private val qoeErrorMapper: QoEErrorMapper = QoEErrorMapper(),
    private val debug: Boolean = false
) : ControllerDelegate {

    /**
     * Buffering event held back while delayBufferingEvent is set; onSeek replays it once and
     * clears it.
     */
    var bufferEvent: BufferEvent? = null

    /**
     * Set when a background pause is followed by new media, or by a user leave hint while playing
     * without PiP; getResumedCause consumes it once.
     */
    var trackingResumeForForeground = false
    /**
     * Set only by fireBackgroundingPauseEvent and cleared on new media; while true,
     * playbackChanged(false) sends no second pause and the pause cause is applicationBackgrounded.
     */
    var trackingPauseForBackground = false
    /**
     * Set by onUserLeaveHint and cleared in onStop and onLifecycleResume; while true, pauses are
     * reported as applicationBackgrounded.
     */
    var userLeaveHintFired = false

    /**
     * Previous playWhenReady value, so that only changes are reported; onStop also resets it to
     * false after sending its own pause.
     */
    var lastPlayWhenReady = false
    /**
     * Set by a discontinuity with reason 1 or 2 during buffering; onPlayerBuffering then stores
     * its event instead of reporting until onSeek replays it.
     */
    var delayBufferingEvent = false
    /**
     * Seek-bar seek whose seekEnded waits for the end of the next buffering interval.
     */
    var pendingSeekEnded: TimePair? = null

    // Handles updating state for whenever player becomes or leaves the state at tail edge state of live window
    var reachingLiveWindowTailEdge: Boolean = false

    /**
     * Kotlin runs this block before the initializers of the properties declared below it, so keep
     * that order in mind when moving declarations or subscriptions.
     */
    init {
        initialize()
    }

    /**
     * Latest segments from onExpectedGapsChanged, scanned by maybeUpdateForGap when a rebuffering
     * starts.
     */
    var expectedSegments: List<Segment> = listOf()
    /**
     * Read by getSeekDirection: a live stream shown as live reports seeks as fromLiveEdge.
     */
    var shownAsLive = true
    /**
     * Buffer type used for rebuffering events after the first start; reset to initializing on
     * session cleanup, set to rebuffering after each buffering end, and overridden by
     * discontinuities, gaps and behind-live-window errors.
     */
    var lastBufferType = BufferType.initializing
    /**
     * Wall time at which a reported rebuffering started, or C.TIME_UNSET when none is open; used
     * for the duration and by onPlaybackException.
     */
    var bufferingStartTime: Long = C.TIME_UNSET

    /**
     * Gives qosListener a vod media item so events can be posted while debugging without a real
     * session.
     */
    private fun createDummyMediaItemForDebugging() {
        Timber.d("createDummyMediaItemForDebugging")
        val playbackContext = DefaultPlaybackContext("id", ProductType.vod, false,
            "id", false, PlaybackIntent.userAction, emptyMap(), emptyMap(), "btmp", false, null, null, null)
        val mediaItem = OnlineMediaItem(null, playbackContext = playbackContext)
        qosListener.media = mediaItem
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        // Append a fake/dummy media object just for the time that we debug
        if (debug) {
            createDummyMediaItemForDebugging()
        }

        // New media turns a pending background pause into an expected foreground resume.
        events.onNewMedia().subscribe ({
            updateTrackingStateForResume()
        })

        events.onReachingLiveWindowTailEdge().subscribe {
            reachingLiveWindowTailEdge = it
        }

        events.onPlaybackChanged().subscribe(
            { playbackChanged(it) },
            { Timber.e(it) }
        )

        events.onPositionDiscontinuity().subscribe(
            { onPositionDiscontinuity(it) },
            { Timber.e(it) }
        )

        events.onSeek().subscribe(
            { onSeek(it) },
            { Timber.e(it) }
        )

        events.onSeekBarEvent().subscribe(
            { onSeekBarEvent(it) },
            { Timber.e(it) }
        )

        events.onShowAsLive().subscribe {
            shownAsLive = it
        }

        events.analyticsEvents().onCleanUpForNextSession().subscribe {
            lastBufferType = BufferType.initializing
        }


        // Start and stop signals are merged into one stream; distinctUntilChanged uses the
        // equality that compares only isBuffering, so start(A), start(B), stop yields one
        // rebufferingStarted carrying A, then one rebufferingEnded.
        events.onPlayerBuffering()
            .map { QoEBufferingState(true, it) }
            .mergeWith(events.onPlayerStoppedBuffering().map { QoEBufferingState(false) })
            .distinctUntilChanged()
            .subscribe(
                { bufferingStateChanged(it) },
                { Timber.e(it) }
            )

        events.onRecoverablePlaybackException().subscribe(
            { onRecoverablePlaybackException(it) },
            { Timber.e(it) }
        )

        events.onExpectedGapsChanged().subscribe(
            { onExpectedGapsChanged(it) },
            { Timber.e(it) }
        )

        // A fatal error closes any open buffering interval so its rebufferingEnded and duration
        // are still reported.
        events.onPlaybackException().subscribe(
            { onPlaybackException() },
            { Timber.e(it) }
        )
    }

    /**
     * Equality and hash deliberately ignore bufferEvent so duplicate-state filtering looks at the
     * buffering flag alone.
     */
    data class QoEBufferingState(val isBuffering: Boolean, val bufferEvent: BufferEvent? = null) {
        override fun equals(other: Any?): Boolean = other is QoEBufferingState && isBuffering == other.isBuffering

        override fun hashCode(): Int = isBuffering.hashCode()
    }

    internal fun bufferingStateChanged(bufferingState: QoEBufferingState) = when (bufferingState.isBuffering) {
        true -> onPlayerBuffering(bufferingState.bufferEvent)
        else -> onPlayerStoppedBuffering()
    }

    /**
     * Order matters: seekStarted is sent first, then the held-back buffering event is replayed,
     * then seekEnded; for seek-bar seeks, seekStarted came from onSeekBarEvent and seekEnded waits
     * for buffering to stop.
     */
    internal fun onSeek(seek: TimePair) {
        if (shouldIgnoreSeek(seek)) {
            return
        }

        val cause = getSeekCause(seek)
        if (seek.seekSource != SeekSource.SeekBarSource) {
            qoePlaybackEvent(PlaybackActivity.seekStarted, cause.toString()) {
                it
                    .playerSeekDirection(getDirection(seek))
                    .seekDistance(abs(seek.deltaTime))
                    .seekSize(getSeekSize(seek))
                    .seekDirection(getSeekDirection(seek))
            }
        }

        // Replaying here puts rebufferingStarted after seekStarted; delayBufferingEvent is cleared
        // first so onPlayerBuffering reports instead of storing the event again.
        if (delayBufferingEvent && bufferEvent != null) {
            delayBufferingEvent = false

            onPlayerBuffering(bufferEvent!!)

            bufferEvent = null
        }

        if (seek.seekSource != SeekSource.SeekBarSource)
            qoeSeekEnded(seek, cause)
        else
            pendingSeekEnded = seek
    }

    /**
     * Only a touch reports seekStarted; the target is unknown yet, so distance is 0 and the
     * direction comes from the seek bar.
     */
    internal fun onSeekBarEvent(event: SeekBarEvent) {
        if (event.touched) {
            qoePlaybackEvent(PlaybackActivity.seekStarted, PlaybackSeekCause.seek.toString()) {
                it
                    .playerSeekDirection(getDirection(event))
                    .seekDistance(0L)
            }
        }
    }

    /**
     * While delayed, only the event is kept and no start time is recorded, so a stop arriving
     * first reports no duration.
     */
    private fun onPlayerBuffering(bufferEvent: BufferEvent?) {
        if (delayBufferingEvent) {
            this.bufferEvent = bufferEvent
        }
        else {
            bufferingStartTime = systemTimeProvider.time

            qoePlaybackEvent(PlaybackActivity.rebufferingStarted) {
                // Before the first start, any buffering counts as initializing; later, the buffer
                // event and the gap check may change lastBufferType before it is reported.
                if (qosListener.firstStart) {
                    // When the player is rebuffering (initial buffering) the bufferType must be initializing.
                    it.bufferType(BufferType.initializing)
                }
                else {
                    maybeUpdateReason(bufferEvent)
                    it.bufferType(lastBufferType)
                }
            }
        }
    }

    /**
     * Reports the end with the same buffer type rule as the start, then resets the type to
     * rebuffering for the next interval.
     */
    private fun onPlayerStoppedBuffering() {
        qoePlaybackEvent(PlaybackActivity.rebufferingEnded) {
            when (qosListener.firstStart) {
                true -> it.bufferType(BufferType.initializing)
                else -> it.bufferType(lastBufferType)
            }
            // Duration is the wall time since the recorded start, e.g. start 10_000 and now 12_500
            // give 2_500.
            if (bufferingStartTime != C.TIME_UNSET) {
                it.duration(systemTimeProvider.time - bufferingStartTime)
            }
            else {
                it
            }
        }

        bufferingStartTime = C.TIME_UNSET
        lastBufferType = BufferType.rebuffering

        // The default cause argument recomputes the cause from the seek source, which is seek for
        // seek-bar seeks.
        if (pendingSeekEnded != null) {
            qoeSeekEnded(pendingSeekEnded!!)
            pendingSeekEnded = null
        }
    }

    internal fun onExpectedGapsChanged(expectedSegments: List<Segment>) {
        this.expectedSegments = expectedSegments
    }

    /**
     * Only acts when a rebuffering start was recorded, so an error with no open interval sends
     * nothing.
     */
    private fun onPlaybackException() {
        if (bufferingStartTime != C.TIME_UNSET) {
            onPlayerStoppedBuffering()
        }
    }

    /**
     * Applies only while buffering after the first start; other reason values leave lastBufferType
     * and the delay flag unchanged.
     */
    internal fun onPositionDiscontinuity(positionDiscontinuity: PositionDiscontinuity) {
        if (videoPlayer.isBuffering && !qosListener.firstStart) {
            when (positionDiscontinuity.reason) {
                0 -> {
                    lastBufferType = BufferType.buffering
                }
                1, 2 -> {
                    lastBufferType = BufferType.seeking
                    delayBufferingEvent = true
                }
                3 -> {
                    lastBufferType = BufferType.buffering
                }
            }
        }
    }

    /**
     * Reporting failures are logged here rather than passed on to the subscription's error
     * handler.
     */
    internal fun onRecoverablePlaybackException(throwable: Throwable) {
        try {
            trackBehindLiveWindowState(throwable)
            fireQoENonFatalPlaybackError(throwable)
        }
        catch (e: Exception) {
            Timber.e(e, "Exception occurred while sending QoE event")
        }
    }

    /**
     * Discontinuity-induced buffering is labelled buffering; a null event leaves the type
     * unchanged.
     */
    private fun maybeUpdateForBuffering(bufferEvent: BufferEvent?) {
        bufferEvent?.let { bufferedEvent ->
            if (bufferedEvent.isDiscontinuityInduced) {
                lastBufferType = BufferType.buffering
            }
        }
    }

    /**
     * Runs after maybeUpdateForBuffering, so segmentGap wins; with inclusive ends, a segment
     * starting at 60_000 lasting 5_000 matches positions 60_000 to 65_000, and together the two
     * checks match any segment holding the position, whatever isGap is.
     */
    private fun maybeUpdateForGap() {
        val position = videoPlayer.contentPosition
        if (expectedSegments.any { segment ->
                currentlyInGap(segment, position) || currentlyInSegmentPrecedingGap(segment, position)
            }
        ) {
            lastBufferType = BufferType.segmentGap
        }
    }

    private fun maybeUpdateReason(bufferEvent: BufferEvent?) {
        maybeUpdateForBuffering(bufferEvent)
        maybeUpdateForGap()
    }

    private fun currentlyInGap(segment: Segment, currentPositionInMillis: Long): Boolean =
        segment.isGap && segment.startTimeMs <= currentPositionInMillis &&
                currentPositionInMillis <= (segment.startTimeMs + segment.durationMs)

    // Segments before the gap that are not a gap
    private fun currentlyInSegmentPrecedingGap(segment: Segment, currentPositionInMillis: Long): Boolean =
        !segment.isGap && segment.startTimeMs <= currentPositionInMillis &&
                currentPositionInMillis <= (segment.startTimeMs + segment.durationMs)

    /**
     * Marks the buffer type as a segment download failure when the player has fallen behind the live window.
     */
    private fun trackBehindLiveWindowState(throwable: Throwable) {
        if (throwable is BTMPException && throwable.isBehindLiveWindowException) {
            lastBufferType = BufferType.segmentDownloadFailure
        }
    }

    /**
     * Skipped during ads; the error is sent at info level with type and message from
     * qoeErrorMapper.
     */
    private fun fireQoENonFatalPlaybackError(throwable: Throwable) {
        if (!videoPlayer.isPlayingAd) {
            adapter?.onNonFatalPlaybackError(NonFatalPlaybackErrorEvent(
                errorType = qoeErrorMapper.getPlaybackError(throwable),
                errorLevel = ErrorLevel.info,
                message = qoeErrorMapper.getFormattedMessageForNonFatal(throwable),
                applicationContext = ApplicationContext.player,
                extras = null
            ))
        }
    }

    /**
     * Reacts only to changes: true sends a resume unless the first start is still pending, false
     * sends a pause unless onStop already reported a background pause.
     */
    internal fun playbackChanged(playWhenReady: Boolean) {
        when {
            playWhenReady != lastPlayWhenReady && playWhenReady && !qosListener.firstStart -> sendResume()
            playWhenReady != lastPlayWhenReady && !playWhenReady && !trackingPauseForBackground -> playbackPausedEvent()
        }
        lastPlayWhenReady = playWhenReady
    }

    /**
     * Called on new media; a background pause becomes a pending foreground resume and the
     * background flag is always cleared.
     */
    private fun updateTrackingStateForResume() {
        if (trackingPauseForBackground) {
            trackingResumeForForeground = true
        }
        trackingPauseForBackground = false
    }

    private fun sendResume() {
        // getResumedCause clears trackingResumeForForeground, so it is computed once and the same
        // cause goes to both reports.
        val resumedCause = getResumedCause() // needs to be called before qosResume
        qosResume(resumedCause)
        qoeResume(resumedCause)
    }

    /**
     * Priority: foregrounding first, then the live-window tail edge, otherwise the user.
     */
    private fun getResumedCause() = when {
        trackingResumeForForeground -> PlaybackResumedCause.applicationForegrounded.also {
            trackingResumeForForeground = false
        }
        reachingLiveWindowTailEdge -> PlaybackResumedCause.liveEndofWindow
        else -> PlaybackResumedCause.user
    }

    private fun playbackPausedEvent() {
        qosPause()
        qoePause()
    }

    /**
     * Either backgrounding flag makes the cause applicationBackgrounded.
     */
    private fun getPausedCause() = when {
        !trackingPauseForBackground && !userLeaveHintFired -> PlaybackPausedCause.user
        else -> PlaybackPausedCause.applicationBackgrounded
    }

    private fun qosPause() {
        qosListener.listenerQOS.onEvent(PlaybackPausedEventData(qosListener.playbackSessionId,
            getPausedCause()))
    }

    private fun qosResume(resumeCause: PlaybackResumedCause) = qosListener.listenerQOS.onEvent(
        PlaybackResumedEventData(qosListener.playbackSessionId, resumeCause))

    /**
     * Resumes at the live-window tail edge are sent to QoE with cause "app", while QoS gets the
     * enum value.
     */
    private fun qoeResume(resumeCause: PlaybackResumedCause) = qoePlaybackEvent(
        PlaybackActivity.resumed, CAUSE_APP.takeIf { resumeCause == PlaybackResumedCause.liveEndofWindow }
            ?: resumeCause.toString())

    private fun qoePause() = qoePlaybackEvent(PlaybackActivity.paused, getPausedCause().toString())

    /**
     * A missing latency becomes 0 only before the first start; afterwards null is passed on.
     */
    private fun liveLatencyAmount(playbackMetrics: PlaybackMetrics) = when {
        playbackMetrics.liveLatencyAmount == null && qosListener.firstStart -> 0L
        else -> playbackMetrics.liveLatencyAmount
    }

    private fun segmentPosition(playbackMetrics: PlaybackMetrics) = when {
        playbackMetrics.segmentPosition == null && qosListener.firstStart -> 0L
        else -> playbackMetrics.segmentPosition
    }

    /**
     * Applies the optional per-event customisation; with no lambda the builder is returned
     * unchanged.
     */
    fun customize(builder: PlaybackEventData.Builder,
                  lambda: ((PlaybackEventData.Builder) -> PlaybackEventData.Builder)?) = lambda?.invoke(builder)
        ?: builder

    private fun provideMandatoryValues(builder: PlaybackEventData.Builder, playbackMetrics: PlaybackMetrics) =
        builder.liveLatencyAmount(liveLatencyAmount(playbackMetrics))
            .segmentPosition(segmentPosition(playbackMetrics))

    /**
     * Every QoE event goes through here: cause, network type (unknown without a network helper),
     * latency and segment position are set, then the per-event lambda runs; failures are logged
     * and not rethrown.
     */
    private fun qoePlaybackEvent(playbackActivity: PlaybackActivity,
                                 cause: String? = null,
                                 lambda: ((PlaybackEventData.Builder) -> PlaybackEventData.Builder)? = null) {
        try {
            val playbackMetrics = qosListener.playbackMetricsProvider.getPlaybackMetrics()
            val networkType = adapter.qosNetworkHelperHolder?.qosNetworkHelper?.currentNetworkType() ?: NetworkType.unknown
            qosListener.postQoePlaybackEvent(
                    playbackActivity,
                    getHeartbeatSampleType(playbackActivity)) {
                customize(provideMandatoryValues(it.cause(cause)
                        .networkType(networkType), playbackMetrics), lambda)
                // The extra build() only feeds the debug log.
                if (debug) {
                    val playbackEvent = it.build()
                    Timber.d("QoE event $playbackEvent")
                }
            }
        }
        catch (e: Exception) {
            Timber.e(e, "Exception occurred while sending QoE event")
        }
    }

    /**
     * Sends seekEnded with the same direction, distance, size and live-edge fields as the matching
     * seekStarted in onSeek.
     */
    private fun qoeSeekEnded(seek: TimePair, cause: PlaybackSeekCause = getSeekCause(seek)) = qoePlaybackEvent(PlaybackActivity.seekEnded, cause.toString()) {
        it
            .playerSeekDirection(getDirection(seek))
            .seekDistance(abs(seek.deltaTime))
            .seekSize(getSeekSize(seek))
            .seekDirection(getSeekDirection(seek))
    }

    /**
     * Registers a lifecycle observer that forwards onStop to this delegate when the player view
     * has an activity.
     */
    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) = owner.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                playerView.activity()?.let { this@QoEDelegate.onStop(it) }
            }
        })

    /**
     * A configuration change sends nothing; otherwise, if playing, a pause is sent once and
     * lastPlayWhenReady is cleared so the later playbackChanged(false) is not a change.
     */
    fun onStop(activity: Activity) {
        if (activity.isChangingConfigurations) {
            // we don't want to fire any qoe events if we've only changed configuration
            return
        }

        if (lastPlayWhenReady) {
            lastPlayWhenReady = false
            // A finishing activity gets a plain pause; an activity going to the background gets a
            // background pause that expects a foreground resume.
            if (!activity.isFinishing) {
                fireBackgroundingPauseEvent()
            }
            else {
                playbackPausedEvent()
            }
        }
        userLeaveHintFired = false
    }

    /**
     * Tracking that this pause was spawned from backgrounding so when this activity is in the
     * foreground again we will fire a foregrounding resume event
     */
    private fun fireBackgroundingPauseEvent() {
        trackingPauseForBackground = true
        playbackPausedEvent()
    }

    override fun onActivityFinish() {
        super.onActivityFinish()
    }

    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    override fun onLifecycleStop() {
        super.onLifecycleStop()
    }

    /**
     * Returning to the foreground ends the leave-hint state so later pauses count as user pauses.
     */
    override fun onLifecycleResume() {
        userLeaveHintFired = false
    }

    override fun onLifecyclePause() {
        super.onLifecyclePause()
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * With picture-in-picture, playback is not treated as backgrounded, so no foreground resume is
     * scheduled.
     */
    @SuppressLint("CheckResult")
    override fun onUserLeaveHint() {
        userLeaveHintFired = true

        if (lastPlayWhenReady && !pipEnabled) {
            trackingResumeForForeground = true
        }
    }

    /**
     * Only resume and pause events carry a heartbeat sample type; all others pass null.
     */
    private fun getHeartbeatSampleType(playbackActivity: PlaybackActivity) = when (playbackActivity) {
        PlaybackActivity.resumed -> HeartbeatSampleType.periodic
        PlaybackActivity.paused -> HeartbeatSampleType.state
        else -> null
    }

    /**
     * Any direction other than forward or backward is reported as same.
     */
    private fun getDirection(seekBarEvent: SeekBarEvent) = when (seekBarEvent.direction) {
        SeekBarChangeDirection.FORWARD -> PlayerSeekDirection.forward
        SeekBarChangeDirection.BACKWARD -> PlayerSeekDirection.backward
        else -> PlayerSeekDirection.same
    }

    /**
     * The sign of deltaTime gives the direction; 0 gives same.
     */
    private fun getDirection(seek: TimePair) = when {
        seek.deltaTime > 0 -> PlayerSeekDirection.forward
        seek.deltaTime < 0 -> PlayerSeekDirection.backward
        else -> PlayerSeekDirection.same
    }

    /**
     * Scrubs report no size; other seeks report deltaTime converted with TimeUtils.toSeconds.
     */
    private fun getSeekSize(seek: TimePair) = when (seek.seekSource) {
        SeekSource.ScrubSource -> null
        else -> TimeUtils.toSeconds(seek.deltaTime)
    }

    /**
     * Non-live content never gets a seek direction; skip-to-live counts as toLiveEdge only when
     * the stream is not shown as live.
     */
    private fun getSeekDirection(seek: TimePair) = when {
        videoPlayer.isLive -> when {
            shownAsLive -> SeekDirection.fromLiveEdge
            seek.seekSource == SeekSource.SkipToLiveSource -> SeekDirection.toLiveEdge
            else -> null
        }
        else -> null
    }

    /**
     * Skips, skip-to-live and watch-from-start share the skip cause; unlisted sources fall back to
     * app.
     */
    private fun getSeekCause(seek: TimePair)  = when (seek.seekSource) {
        SeekSource.SkipSource -> PlaybackSeekCause.skip
        SeekSource.SkipToLiveSource -> PlaybackSeekCause.skip
        SeekSource.PreSeekSource -> PlaybackSeekCause.startAtBookmark
        SeekSource.ScrubSource -> PlaybackSeekCause.scrub
        SeekSource.SeekBarSource -> PlaybackSeekCause.seek
        SeekSource.WatchFromStartSource -> PlaybackSeekCause.skip
        else -> PlaybackSeekCause.app
    }

    /**
     * Drops a bookmark pre-seek that goes from 0 to 0, so no seek events are sent for it.
     */
    private fun shouldIgnoreSeek(seek: TimePair) =
        // Ignore PreSeekSource-based seeks while at the beginning of playback
        seek.newTime == 0L && seek.oldTime == 0L && seek.seekSource == SeekSource.PreSeekSource

    companion object {
        /**
         * QoE cause sent for resumes at the live-window tail edge.
         */
        const val CAUSE_APP = "app"
    }
}
