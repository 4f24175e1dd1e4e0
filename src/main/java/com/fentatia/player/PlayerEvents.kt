/*
 * Acts as the central event hub for a media player. Each kind of playback, UI, input, timing and
 * error event has its own RxJava subject. Producer methods push values into these subjects through
 * onNextLogged, and the matching on* methods return observables over them. Behavior subjects keep
 * state, so a late subscriber gets the latest value; publish subjects carry one-off signals that a
 * late subscriber never sees. Nearly every exposed observable passes through
 * detachableObservableFactory.prepareObservable, and detach() or dispose() call the factory's
 * detach(). A few streams are derived: key filtering, control-visibility filtering, fast-tap
 * counting and the first frame after each new URI.
 */
package com.fentatia.player

import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent

import com.fentatia.player.ads.AdEvents
import com.fentatia.player.analytics.AnalyticsEvents
import com.fentatia.player.bif.BifSpec
import com.fentatia.player.bindings.Bindings
import com.fentatia.player.bindings.PlayerEventsBinder
import com.fentatia.player.daterange.DateRange
import com.fentatia.player.delegates.buffer.BufferEvent
import com.fentatia.player.delegates.seek.SeekBarEvent
import com.fentatia.player.delegates.seek.SeekableState
import com.fentatia.player.delegates.trickplay.TrickPlayImageViewDelegate
import com.fentatia.player.error.BTMPException
import com.fentatia.player.event.Schedule
import com.fentatia.player.event.SkipViewSchedule
import com.fentatia.player.id3.Id3Observable
import com.fentatia.player.id3.Id3Tag
import com.fentatia.player.player.PlaybackDeviceInfo
import com.fentatia.player.player.tracks.MediaSourceEvents
import com.fentatia.player.seekbar.SeekBarMarkerEvents
import com.fentatia.player.subtitle.DSSCue
import com.fentatia.player.tracks.TrackList
import com.fentatia.player.upnext.UpNextTimeEvents
import com.fentatia.player.util.DebugEvents
import com.fentatia.player.util.InterstitialPositionMarker
import com.fentatia.player.util.PositionDiscontinuity
import com.fentatia.player.util.PositionMarker
import com.fentatia.player.util.Segment
import com.fentatia.player.util.SimpleKeyEvent
import com.fentatia.player.util.TimePair
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.Assertions.checkNotNull

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level

/**
 * The default arguments are evaluated in declaration order, and later defaults read earlier
 * parameters. The event groups are built with the one detachableObservableFactory, and
 * mediaSourceEvents is given the same throwableInterceptor. Moving detachableObservableFactory or
 * throwableInterceptor below a parameter whose default uses it would not compile. The default
 * interceptor returns false for every throwable, so by default no exception is swallowed.
 */
class PlayerEvents constructor(
    private val detachableObservableFactory: DetachableObservableFactory = DetachableObservableFactory(),
    private val id3Observable: Id3Observable = Id3Observable(detachableObservableFactory),
    private val playerClickEvents: PlayerClickEvents = PlayerClickEvents(detachableObservableFactory),
    private val adEvents: AdEvents = AdEvents(detachableObservableFactory),
    private val analyticsEvents: AnalyticsEvents = AnalyticsEvents(detachableObservableFactory),
    private val upNextTimeEvents: UpNextTimeEvents = UpNextTimeEvents(detachableObservableFactory),
    private val debugEvents: DebugEvents = DebugEvents(detachableObservableFactory),
    private val markerEvents: SeekBarMarkerEvents = SeekBarMarkerEvents(detachableObservableFactory),
    private val timeProvider: SystemTimeProvider = SystemTimeProvider(),
    private val throwableInterceptor: ThrowableInterceptor = ThrowableInterceptor { false },
    val mediaSourceEvents: MediaSourceEvents = MediaSourceEvents(detachableObservableFactory, throwableInterceptor)
) {
    
    // Signal-only stream with no state. It is fed by resetForNewMedia(), which resetOffsets()
    // calls as its final step.
    private val resetForNewMediaSubject: PublishSubject<Any> = PublishSubject.create()
    // Starts at false, so a subscriber that arrives before attach() immediately sees the detached
    // state. attach(), detach() and destroy() are the only writers.
    private val attachedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    // Behavior subjects with no default. Subscribers get nothing until the first time update, and
    // after that they get the latest position straight away.
    private val timeChangedSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    private val msTimeChangedSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    private val maxTimeChangedSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    // A publish subject, so buffering events sent before a subscription are lost to that
    // subscriber.
    private val bufferingSubject: PublishSubject<BufferEvent> = PublishSubject.create()
    private val excessiveDiscontinuityBufferingSubject: PublishSubject<Any> = PublishSubject.create()
    private val bufferingEndedSubject: PublishSubject<Any> = PublishSubject.create()
    private val totalBufferedDurationSubject: PublishSubject<Long> = PublishSubject.create()
    private val slowDownloadSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val playbackSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val playbackEndedSubject: PublishSubject<Any> = PublishSubject.create()
    private val playbackIdleSubject: PublishSubject<Any> = PublishSubject.create()
    private val closedCaptionsBehaviorSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val closedCaptionsExistSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    // Publish subject for one-off seek bar commits; each value is the playWhenReady flag passed to
    // seekBarPositionCommitted.
    private val seekBarPositionCommittedSubject: PublishSubject<Boolean> = PublishSubject.create() // Boolean to indicate playWhenReady
    private val seekBarPositionCancelledSubject: PublishSubject<Any> = PublishSubject.create()
    // Seeded with a default SeekableState, so the value is present from construction. The
    // copy-on-write methods (seekable, fastForwardChanged, fastForwardAndRewindEnabledChanged,
    // jumpSeekPermittedChanged) read this value before writing.
    private val seekableStateSubject: BehaviorSubject<SeekableState> = BehaviorSubject.createDefault(SeekableState())
    // Holds true after liveMedia() and false after vodMedia(). There is no default, so it is empty
    // until one of the two is called.
    private val liveSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val playListTypeSubject: BehaviorSubject<PlaylistType> = BehaviorSubject.create()
    private val playerVolumeBehaviorSubject: BehaviorSubject<Float> = BehaviorSubject.create()
    private val deviceVolumeBehaviorSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val uriSubject: PublishSubject<Uri> = PublishSubject.create()
    private val frameRateSubject: PublishSubject<Double> = PublishSubject.create()
    private val titleSubject: PublishSubject<String> = PublishSubject.create()
    private val jumpSeekAmountChangedSubject: PublishSubject<Int> = PublishSubject.create()
    private val interstitialVisibilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val controlsVisibilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    // One shared stream for every ControlVisibilityAction kind: show/hide-all, sticky, lock events
    // and per-layer actions. The on* readers below split it back apart by type and layer id.
    private val requestControlVisibilitySubject: PublishSubject<ControlVisibilityAction> = PublishSubject.create()
    private val seekBarTimeChangedSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    private val seekBarSecondaryProgressChangedSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    private val orientationChangedSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val orientationSensorSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val seekBarTouchedSubject: PublishSubject<SeekBarEvent> = PublishSubject.create()
    private val startTimeOffsetSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    private val endTimeOffsetSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    // Replays the latest skip schedules to new subscribers. resetOffsets() overwrites it with an
    // empty list.
    private val skipSchedulesSubject: BehaviorSubject<List<SkipViewSchedule>> = BehaviorSubject.create()
    private val estimatedMaxTimeSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    private val preSeekSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    private val dateRangePublishSubject: PublishSubject<List<DateRange>> = PublishSubject.create()
    private val expectedGapsChangedSubject: PublishSubject<List<Segment>> = PublishSubject.create()
    private val dateRangeEventPublishSubject: PublishSubject<List<DateRange>> = PublishSubject.create()
    private val percentageCompleteSubject: PublishSubject<Int> = PublishSubject.create()
    private val reachingLiveWindowTailEdgeSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val reachingLiveWindowTailEdgeWarningSubject: PublishSubject<Any> = PublishSubject.create()
    private val liveWindowLiveEdgeSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    // The track list is kept as state here, while selectedTracksSubject below is a one-off publish
    // stream. A new subscriber gets the last track list but no earlier selection change.
    private val trackListSubject: BehaviorSubject<TrackList> = BehaviorSubject.create()
    private val selectedTracksSubject: PublishSubject<TrackList> = PublishSubject.create()
    // The playback, recoverable and fatal exception streams are gated by throwableInterceptor in
    // their producer methods. The network and non-fatal streams are fed unconditionally.
    private val playbackExceptionSubject: PublishSubject<BTMPException> = PublishSubject.create()
    private val recoverablePlaybackExceptionSubject: PublishSubject<Throwable> = PublishSubject.create()
    private val fatalPlaybackExceptionSubject: PublishSubject<Throwable> = PublishSubject.create()
    private val networkExceptionSubject: PublishSubject<Throwable> = PublishSubject.create()
    private val jumpSubject: PublishSubject<Int> = PublishSubject.create()
    private val seekBarJumpForwardSubject: PublishSubject<Any> = PublishSubject.create()
    private val jumpForwardSubject: PublishSubject<Any> = PublishSubject.create()
    private val jumpForwardIgnoredSubject: PublishSubject<Any> = PublishSubject.create()
    private val seekBarJumpBackwardSubject: PublishSubject<Any> = PublishSubject.create()
    private val jumpBackwardSubject: PublishSubject<Any> = PublishSubject.create()
    private val jumpBackwardIgnoredSubject: PublishSubject<Any> = PublishSubject.create()
    private val seekBarSeekForwardSubject: PublishSubject<Any> = PublishSubject.create()
    private val seekBarSeekBackwardSubject: PublishSubject<Any> = PublishSubject.create()
    private val seekSubject: PublishSubject<TimePair> = PublishSubject.create()
    private val positionDiscontinuitySubject: PublishSubject<PositionDiscontinuity> = PublishSubject.create()
    // Raw key events from keyEvent() and showControls(). They are read only through the private
    // onKeyEvent helpers, which filter them.
    private val keyEventSubject: PublishSubject<KeyEvent> = PublishSubject.create()
    private val playbackRateSubject: PublishSubject<Int> = PublishSubject.create()
    private val fastForwardSubject: PublishSubject<Any> = PublishSubject.create()
    private val rewindSubject: PublishSubject<Any> = PublishSubject.create()
    private val backPressedSubject: PublishSubject<Any> = PublishSubject.create()
    private val requestActivityFinish: PublishSubject<Any> = PublishSubject.create()
    private val shutterViewSubject: PublishSubject<Boolean> = PublishSubject.create()
    // Behavior subject, so the latest shutter image URI is replayed to each new subscriber.
    private val shutterImageUriSubject: BehaviorSubject<Uri> = BehaviorSubject.create()
    private val pipModeSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    // Carries real specs and also the clear sentinel TrickPlayImageViewDelegate.clearBifSpec sent
    // by clearBifs(). onTrickPlayAvailable tells the two apart.
    private val bifSpecSubject: PublishSubject<BifSpec> = PublishSubject.create()
    private val trickPlayActiveSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val trickPlayTimeSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    private val shouldContinueBufferingSegmentsSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val positionMarkerSetSubject: PublishSubject<PositionMarker> = PublishSubject.create()
    private val positionMarkerClearSubject: PublishSubject<PositionMarker> = PublishSubject.create()
    private val positionMarkerReachedSubject: PublishSubject<PositionMarker> = PublishSubject.create()
    private val interstitialPositionMarkerSetSubject: PublishSubject<InterstitialPositionMarker> = PublishSubject.create()
    private val interstitialPositionMarkerCrossedSubject: PublishSubject<InterstitialPositionMarker> = PublishSubject.create()
    private val waitingForUserInteraction: PublishSubject<Boolean> = PublishSubject.create()
    private val droppedDecodeBuffersSubject: PublishSubject<Int> = PublishSubject.create()
    private val motionEventSubject: PublishSubject<MotionEvent> = PublishSubject.create()
    private val bufferedTimeSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    private val hdmiConnectionSubject: PublishSubject<Boolean> = PublishSubject.create()
    // Only renderedFirstFrame() writes to this, always with true. onNewMediaFirstFrame reads it
    // one value per new URI.
    private val renderedFirstFrameSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val audioLanguageSelectedSubject: PublishSubject<String> = PublishSubject.create()
    private val subtitleLanguageSelectedSubject: PublishSubject<String> = PublishSubject.create()
    private val dssSubtitleCueSubject: PublishSubject<List<DSSCue>> = PublishSubject.create()
    private val playPauseRequestedSubject: PublishSubject<Boolean> = PublishSubject.create() // Boolean to indicate playWhenReady
    // Carries arbitrary keyed data whose contents are not checked here.
    private val cdnAttemptSubject: PublishSubject<Map<String, *>> = PublishSubject.create()
    private val playbackDeviceInfoChangedSubject: PublishSubject<PlaybackDeviceInfo> = PublishSubject.create()
    private val nonFatalErrorSubject: PublishSubject<Throwable> = PublishSubject.create()
    // Behavior subject, so a late subscriber learns the current focus state at once.
    private val seekbarFocusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // Private Observables ----------------------------------------------------

    private fun onKeyEvent(): Observable<KeyEvent> = prepareObservableInternal(keyEventSubject)

    // Keeps only events whose action equals the given action and whose key code is among keys.
    // Repeats are dropped unless includeRepeats is true; a repeat is any event with repeatCount
    // above zero. An empty keys array matches nothing. A null entry never matches, because keyCode
    // is a non-null Int. For example, with ACTION_DOWN, includeRepeats false and keys [DPAD_LEFT],
    // a held key passes only its first down event (repeatCount 0).
    private fun onKeyEvent(action: Int, includeRepeats: Boolean, keys: Array<out Int?>): Observable<KeyEvent> {
        return onKeyEvent()
            .filter { keyEvent ->
                keyEvent.action == action &&
                    (includeRepeats || keyEvent.repeatCount == 0) &&
                    keys.contains(keyEvent.keyCode)
            }
            // Identity-based key: the same event object delivered twice in a row is dropped
            .distinctUntilChanged { keyEvent -> System.identityHashCode(keyEvent) }
    }

    // The single funnel through which subjects reach subscribers, so all the on* streams share the
    // factory's detach handling. The exceptions are onAttached and onDetached.
    private fun <T> prepareObservableInternal(observable: Observable<T>): Observable<T> {
        return detachableObservableFactory.prepareObservable(observable)
    }

    // Interfaces (Ad, Analytics, etc.) ---------------------------------------

    fun adEvents(): AdEvents = adEvents

    fun analyticsEvents(): AnalyticsEvents = analyticsEvents

    // Builds a new PlayerEventsBinder over this instance on each call. The caller owns the
    // returned Disposable.
    fun bind(bindings: Bindings): Disposable = PlayerEventsBinder(this).bind(bindings)

    // Couples a layer to the controls by sending a SyncLayerWithControls action for that layer id.
    fun coupleLayer(layerId: Int) = syncLayerWithControls(layerId)

    fun clicks(): PlayerClickEvents = this.playerClickEvents

    // The tag is force-unwrapped, so passing null throws NullPointerException before the
    // observable is reached.
    fun id3Tag(tag: Id3Tag?) = this.id3Observable.accept(tag!!)

    fun onId3Tag(): Id3Observable = this.id3Observable

    fun debugEvents(): DebugEvents = debugEvents

    fun upNext(): UpNextTimeEvents = upNextTimeEvents

    /**
     * Provides general access to the triggers controlling the SeekBar
     */
    fun seekBarMarkerEvents(): SeekBarMarkerEvents = markerEvents

    // Public Methods ---------------------------------------------------------

    /**
     * Marks the events as attached.
     */
    fun attach() {
        // Subscribers of onAttached see true. This stream is returned without the factory, so it
        // survives detach().
        attachedSubject.onNextLogged("attached", true)
    }

    /**
     * call when an audio language is selected
     */
    fun audioLanguageSelected(languageCode: String) {
        audioLanguageSelectedSubject.onNextLogged("audioLanguageSelected", languageCode)
    }

    fun backPressed() {
        // VOID is the shared placeholder payload. Signal-only streams cannot carry null in RxJava
        // 2.
        backPressedSubject.onNextLogged("backPressed", VOID)
    }

    // A behavior subject, so the latest buffered time is replayed to new subscribers.
    fun bufferedTimeChanged(bufferedTime: Long) =
        bufferedTimeSubject.onNextLogged("bufferedTime", bufferedTime)

    fun buffering(bufferEvent: BufferEvent) {
        bufferingSubject.onNextLogged("buffering", bufferEvent)
    }

    fun captionsExist(exists: Boolean) {
        closedCaptionsExistSubject.onNextLogged("closedCaptionsExist", exists)
    }

    fun cdnAttempt(data: Map<String, *>) {
        cdnAttemptSubject.onNextLogged("cdnAttempt", data)
    }

    /**
     * Clear any previously set bif specs.
     */
    fun clearBifs() {
        // Sends the sentinel spec rather than completing the stream. onTrickPlayAvailable then
        // maps it to false, and onBifFile subscribers receive the sentinel itself.
        bifSpecSubject.onNextLogged("bifSpec", TrickPlayImageViewDelegate.clearBifSpec)
    }

    fun closedCaptionsChanged(enabled: Boolean) {
        closedCaptionsBehaviorSubject.onNextLogged("closedCaptionsBehavior", enabled)
    }

    // The two-argument form leaves visibility null in the lock event. The three-argument overload
    // below sets it explicitly.
    fun controlsVisibility(id: String, locked: Boolean) {
        requestControlVisibilitySubject.onNextLogged("requestControlVisibility", ControlVisibilityAction.ControlLockEvent(id, locked, null))
    }

    fun controlsVisibility(id: String, locked: Boolean, visibility: Boolean) {
        requestControlVisibilitySubject.onNextLogged("requestControlVisibility", ControlVisibilityAction.ControlLockEvent(id, locked, visibility))
    }

    // Lock and unlock both go through the two-argument overload, so their events always carry a
    // null visibility.
    fun controlsVisibilityLocked(id: String) {
        controlsVisibility(id, true)
    }

    fun controlsVisibilityUnlocked(id: String) {
        controlsVisibility(id, false)
    }

    // Reports the actual controls state. requestControlsVisible, by contrast, only asks for a
    // change on the action stream.
    fun controlsVisible(visible: Boolean) {
        controlsVisibilitySubject.onNextLogged("controlsVisibility", visible)
    }

    fun dateRangeEvent(range: List<DateRange>) =
        dateRangeEventPublishSubject.onNextLogged("dateRangeEventPublish", range)

    fun dateRangesUpdated(range: List<DateRange>) =
        dateRangePublishSubject.onNextLogged("dateRangePublish", range)

    // Sends an explicit ShowLayer or HideLayer for the layer instead of a sync action. Observers
    // of onLayerVisibility for that id then get a concrete show or hide.
    fun decoupleLayer(layerId: Int, display: Boolean) {
        showOrHideLayer(layerId, display)
    }

    /**
     * Detaches and completes the attached subject.
     */
    fun destroy() {
        // detach() runs first, so onAttached subscribers see false before the completion. After
        // onComplete, RxJava subjects ignore further values, so attach() cannot re-mark this
        // instance as attached.
        detach()
        attachedSubject.onComplete()
    }

    /**
     * Marks the events as detached and disposes the prepared observables.
     */
    fun detach() {
        // Sends false before the factory is detached. Since onAttached bypasses the factory, its
        // subscribers still receive this false.
        attachedSubject.onNextLogged("attached", false)
        dispose()
    }

    fun deviceVolumeChanged(volume: Int) {
        deviceVolumeBehaviorSubject.onNextLogged("deviceVolumeBehavior", volume)
    }

    /**
     * Detaches all observables prepared by the factory.
     */
    fun dispose() {
        // Affects only what the factory prepared. The subjects themselves are left open, so
        // producers can keep pushing values.
        detachableObservableFactory.detach()
    }

    fun droppedDecodeBuffer(totalBuffersDropped: Int) {
        droppedDecodeBuffersSubject.onNextLogged("droppedDecodeBuffers", totalBuffersDropped);
    }

    fun dssSubtitleCue(cues: List<DSSCue>) =
        dssSubtitleCueSubject.onNextLogged("dssSubtitleCue", cues)

    fun endTimeOffset(endTimeOffsetMs: Long) {
        endTimeOffsetSubject.onNextLogged("endTimeOffset", endTimeOffsetMs)
    }

    fun estimatedMaxTime(timeInMilliseconds: Long) {
        estimatedMaxTimeSubject.onNextLogged("estimatedMaxTime", timeInMilliseconds)
    }

    fun excessiveDiscontinuityBuffering() {
        excessiveDiscontinuityBufferingSubject.onNextLogged("excessiveDiscontinuityBuffering", VOID)
    }

    fun expectedGapsChanged(range: List<Segment>) {
        expectedGapsChangedSubject.onNextLogged("expectedGapsChanged", range)
    }

    fun fastForward() {
        fastForwardSubject.onNextLogged("fastForward", VOID)
    }

    fun fastForwardAndRewindEnabledChanged(fastForwardAndRewindEnabled: Boolean) {
        // The state was seeded at construction and this class never completes or errors it, so a
        // value is present. Each such call copies the current state and changes only its own
        // flags, leaving the others as they were.
        val state: SeekableState = checkNotNull(seekableStateSubject.value)
        seekableStateSubject.onNextLogged("seekableState", state.copyWith(fastForwardAndRewindEnabled))
    }

    fun fastForwardChanged(isFastForwardEnabled: Boolean) {
        val state: SeekableState = checkNotNull(seekableStateSubject.value)
        seekableStateSubject.onNextLogged("seekableState", state.copyWithIsFastForwardEnabled(isFastForwardEnabled))
    }

    fun fatalPlaybackException(t: Throwable) {
        // When the interceptor returns true, the throwable is consumed and fatalPlaybackException
        // subscribers never see it.
        if (!throwableInterceptor.intercept(t)) {
            fatalPlaybackExceptionSubject.onNextLogged("fatalPlaybackException", t)
        }
    }

    fun hdmiConnectionChanged(isPlugged: Boolean) {
        hdmiConnectionSubject.onNextLogged("hdmiConnection", isPlugged)
    }

    /**
     * Request hiding of the provided layer ID.
     */
    fun hideLayer(layerId: Int) {
        // Per-layer show and hide go through the shared action stream. onLayerVisibility picks
        // them out by layerId.
        requestControlVisibilitySubject.onNextLogged("requestVisibility", ControlVisibilityAction.LayerVisibilityAction.HideLayer(layerId))
    }

    fun interstitialMarkerCrossed(marker: InterstitialPositionMarker) {
        interstitialPositionMarkerCrossedSubject.onNextLogged("interstitialPositionMarkerCrossed", marker)
    }

    fun interstitialVisible(isVisible: Boolean) {
        interstitialVisibilitySubject.onNextLogged("interstitialVisibility", isVisible)
    }

    fun jump(timeInSeconds: Int) {
        // Carries the jump size in seconds and is independent of the forward and backward signals
        // below. onJump subscribers see every value pushed here.
        jumpSubject.onNextLogged("jump", timeInSeconds)
    }

    /**
     * Call when the low level player accepts a jump backwards.
     */
    fun jumpBackward() {
        jumpBackwardSubject.onNextLogged("jumpBackward", VOID)
    }

    fun jumpBackwardIgnored() {
        jumpBackwardIgnoredSubject.onNextLogged("jumpBackwardIgnored", VOID)
    }

    /**
     * Call when the low level player accepts a jump forwards.
     */
    fun jumpForward() {
        jumpForwardSubject.onNextLogged("jumpForward", VOID)
    }

    fun jumpForwardIgnored() {
        jumpForwardIgnoredSubject.onNextLogged("jumpForwardIgnored", VOID)
    }

    fun jumpSeekAmountChanged(jumpSeekAmountSeconds: Int) {
        // The sign is stripped, so -10 and 10 both publish 10. Math.abs of Int.MIN_VALUE stays
        // negative, and that value passes through unchanged.
        jumpSeekAmountChangedSubject.onNextLogged("jumpSeekAmountChanged", Math.abs(jumpSeekAmountSeconds))
    }

    fun jumpSeekPermittedChanged(backwardsJumpEnabled: Boolean, forwardJumpEnabled: Boolean) {
        // Both jump flags are replaced together in one copy of the current state. The other
        // seekable flags are kept from the current value.
        val state: SeekableState = checkNotNull(seekableStateSubject.value)
        seekableStateSubject.onNextLogged("seekableState", state.copyWith(backwardsJumpEnabled, forwardJumpEnabled))
    }


    // Every call pushes the given object. The identity-based distinct step in onKeyEvent drops it
    // only if the same object is passed twice in a row.
    fun keyEvent(event: KeyEvent) {
        keyEventSubject.onNextLogged("keyEvent", event)
    }

    // liveMedia and vodMedia share liveSubject, so the last call decides what onLiveMedia replays.
    fun liveMedia() {
        liveSubject.onNextLogged("live", true)
    }

    fun maxTimeChanged(timeInMilliseconds: Long) {
        maxTimeChangedSubject.onNextLogged("maxTimeChanged", timeInMilliseconds)
    }

    fun motionEvent(motionEvent: MotionEvent) {
        motionEventSubject.onNextLogged("motionEvent", motionEvent)
    }

    fun msTimeChanged(timeInMilliseconds: Long) {
        // Goes through onNextLoggedFine rather than onNextLogged, unlike the seconds-based
        // timeChanged.
        msTimeChangedSubject.onNextLoggedFine("msTimeChanged", timeInMilliseconds)
    }

    fun networkException(t: Throwable) {
        networkExceptionSubject.onNextLogged("networkException", t)
    }

    fun newBifFile(spec: BifSpec) {
        bifSpecSubject.onNextLogged("bifSpec", spec)
    }

    fun newMedia(uri: Uri) {
        uriSubject.onNextLogged("newMedia", uri)
    }

    fun newSelectedTracks(tracks: TrackList) {
        selectedTracksSubject.onNextLogged("selectedTracks", tracks)
    }

    fun nonFatalErrorOccurred(nonFatalError: Throwable) {
        nonFatalErrorSubject.onNextLogged("nonFatalError", nonFatalError)
    }

    // Observables ------------------------------------------------------------

    fun onAttached(): Observable<Boolean> = attachedSubject

    fun onAudioLanguageSelected(): Observable<String> = prepareObservableInternal(audioLanguageSelectedSubject)

    fun onBackPressed(): Observable<Any> = prepareObservableInternal(backPressedSubject)

    fun onBifFile(): Observable<BifSpec> = prepareObservableInternal(bifSpecSubject)

    fun onBufferedTimeChanged(): Observable<Long> = prepareObservableInternal(bufferedTimeSubject)

    fun onCDNAttempt(): Observable<Map<String, *>> = prepareObservableInternal(cdnAttemptSubject)

    fun onCaptionsExist(): Observable<Boolean> = prepareObservableInternal(closedCaptionsExistSubject)

    fun onClosedCaptionsChanged(): Observable<Boolean> = prepareObservableInternal(closedCaptionsBehaviorSubject)

    /**
     * Observe for lock events for Controls UI Layer
     * @return Observable for unlock and lock events
     */
    fun onControlsVisibilityLockEvent(): Observable<ControlVisibilityAction.ControlLockEvent> {
        // Filters the shared action stream down to lock events and casts them. Layer actions and
        // show/hide-all actions are dropped.
        return onRequestControlsVisibility()
            .filter { it is ControlVisibilityAction.ControlLockEvent }
            .cast(ControlVisibilityAction.ControlLockEvent::class.java)
    }

    /**
     * Observe for the provided layer and fire based on the layers
     * {@link ControlVisibilityAction} Triggers.
     */
    fun onLayerVisibility(layerId: Int): Observable<ControlVisibilityAction.LayerVisibilityAction> {
        // The type check is evaluated first, so layerId is read only on layer actions. Actions for
        // other layer ids are dropped.
        return onRequestControlsVisibility()
            .filter { it is ControlVisibilityAction.LayerVisibilityAction && it.layerId == layerId }
            .cast(ControlVisibilityAction.LayerVisibilityAction::class.java)
    }

    fun onControlsVisible(): Observable<Boolean> = prepareObservableInternal(controlsVisibilitySubject)

    fun onDSSSubtitleCue(): Observable<List<DSSCue>> = prepareObservableInternal(dssSubtitleCueSubject)

    fun onDateRangeEvent(): Observable<List<DateRange>> = prepareObservableInternal(dateRangeEventPublishSubject)

    fun onDateRangesUpdated(): Observable<List<DateRange>> = prepareObservableInternal(dateRangePublishSubject)

    fun onDetached(): Observable<Any> {
        // Unlike the prepared streams, this delivers the factory's detach notifications on the
        // Android main thread.
        return detachableObservableFactory.onDetached().observeOn(AndroidSchedulers.mainThread())
    }

    fun onDeviceVolumeChanged(): Observable<Int> = prepareObservableInternal(deviceVolumeBehaviorSubject)

    fun onDroppedDecodeBuffers(): Observable<Int> = prepareObservableInternal(droppedDecodeBuffersSubject)

    fun onEndTimeOffsetMs(): Observable<Long> = prepareObservableInternal(endTimeOffsetSubject)

    fun onEstimatedMaxTime(): Observable<Long> = prepareObservableInternal(estimatedMaxTimeSubject)

    fun onExcessiveDiscontinuityBuffering(): Observable<Any> = prepareObservableInternal(excessiveDiscontinuityBufferingSubject)

    fun onExpectedGapsChanged(): Observable<List<Segment>> = prepareObservableInternal(expectedGapsChangedSubject)

    fun onFastForward(): Observable<Any> = prepareObservableInternal(fastForwardSubject)

    fun onFatalPlaybackException(): Observable<Throwable> = prepareObservableInternal(fatalPlaybackExceptionSubject)

    // A producer despite its on* name: it pushes the frame rate into frameRateSubject, which
    // onFrameRateChanged exposes.
    fun onFrameRateChange(frameRate: Double) = frameRateSubject.onNextLogged("frameRate", frameRate)

    fun onFrameRateChanged(): Observable<Double> = prepareObservableInternal(frameRateSubject)

    fun onHdmiConnectionChanged(): Observable<Boolean> = prepareObservableInternal(hdmiConnectionSubject)

    fun onInterstitialPositionMarkerCrossed(): Observable<InterstitialPositionMarker> = prepareObservableInternal(interstitialPositionMarkerCrossedSubject)

    fun onInterstitialPositionMarkerSet(): Observable<InterstitialPositionMarker> = prepareObservableInternal(interstitialPositionMarkerSetSubject)

    fun onInterstitialVisible(): Observable<Boolean> = prepareObservableInternal(interstitialVisibilitySubject)

    /**
     * Get an observable that is updated on ANY jump events and provides
     * the jump amount in seconds.
     */
    fun onJump(): Observable<Int> = prepareObservableInternal(jumpSubject)

    /**
     * Get an observable that is updated on each jump backward.
     */
    fun onJumpBackward(): Observable<Any> = prepareObservableInternal(jumpBackwardSubject)

    fun onJumpBackwardIgnored(): Observable<Any> = prepareObservableInternal(jumpBackwardIgnoredSubject)

    /**
     * Get an observable that is updated on each jump forward.
     */
    fun onJumpForward(): Observable<Any> = prepareObservableInternal(jumpForwardSubject)

    /**
     * Get an observable that is updated when a jump forward was ignored.
     */
    fun onJumpForwardIgnored(): Observable<Any> = prepareObservableInternal(jumpForwardIgnoredSubject)

    fun onJumpSeekAmountChanged(): Observable<Int> = prepareObservableInternal(jumpSeekAmountChangedSubject)

    /**
     * Emits the key codes of key-down events for the given keys.
     */
    fun onKeyDown(vararg keys: Int?): Observable<Int> {
        // Repeats are included, so holding a key emits its code once per repeat event.
        return onKeyEvent(KeyEvent.ACTION_DOWN, true, keys)
            .map { obj: KeyEvent -> obj.keyCode }
    }

    // Passing includeRepeats false keeps only the initial press of each key.
    fun onKeyDown(includeRepeats: Boolean, vararg keys: Int?): Observable<Int> {
        return onKeyEvent(KeyEvent.ACTION_DOWN, includeRepeats, keys)
            .map { obj: KeyEvent -> obj.keyCode }
    }

    fun onKeyDownKeyEvent(vararg keys: Int?): Observable<SimpleKeyEvent> {
        // Keeps repeatCount alongside the code, so a subscriber can tell the first press (0) from
        // auto-repeats (1, 2, ...).
        return onKeyEvent(KeyEvent.ACTION_DOWN, true, keys)
            .map { SimpleKeyEvent(it.keyCode, it.repeatCount) }
    }

    /**
     * Emits the key codes of key-up events for the given keys.
     */
    fun onKeyUp(vararg keys: Int?): Observable<Int> {
        // Key-up events for the listed keys, with the repeat filter switched off.
        return onKeyEvent(KeyEvent.ACTION_UP, true, keys)
            .map { obj: KeyEvent -> obj.keyCode }
    }

    fun onKeyUpKeyEvent(vararg keys: Int?): Observable<SimpleKeyEvent> {
        return onKeyEvent(KeyEvent.ACTION_UP, true, keys)
            .map { SimpleKeyEvent(it.keyCode, it.repeatCount) }
    }

    fun onLiveMedia(): Observable<Boolean> = prepareObservableInternal(liveSubject)

    fun onMaxTimeChanged(): Observable<Long> = prepareObservableInternal(maxTimeChangedSubject)

    fun onMotionEvent(): Observable<MotionEvent> = prepareObservableInternal(motionEventSubject)

    /**
     * Provided millisecond version of onTimeChanged.
     */
    fun onMsTimeChanged(): Observable<Long> = prepareObservableInternal(msTimeChangedSubject)

    /**
     * Observe and return very fast taps of jump backward. Returns the
     * number of consecutive hits within a second of each other.
     */
    fun onMultiJumpBackward(): Observable<Int> = hitsPerInterval(onJumpBackward(), timeProvider)

    /**
     * Observe and return very fast taps of jump forward. Returns the
     * number of consecutive hits within a second of each other.
     */
    fun onMultiJumpForward(): Observable<Int> = hitsPerInterval(onJumpForward(), timeProvider)

    fun onNetworkException(): Observable<Throwable> = prepareObservableInternal(networkExceptionSubject)

    fun onNewMedia(): Observable<Uri> = prepareObservableInternal(uriSubject)

    /**
     * Get when new media has been loaded for the first time and the first frame
     * is displayed. Resets on new media.
     */
    fun onNewMediaFirstFrame(): Observable<Boolean> {
        // Each new URI opens its own one-shot wait for the next rendered frame.
        // renderedFirstFrameSubject is a PublishSubject, so a frame rendered before newMedia() is
        // not seen. If two URIs arrive before a frame, the older wait is replaced, so that one
        // frame yields one emission.
        return onNewMedia()
            .switchMap { prepareObservableInternal(renderedFirstFrameSubject).take(1) }
    }

    fun onNewTrackList(): Observable<TrackList> = prepareObservableInternal(trackListSubject)

    fun onNonFatalError(): Observable<Throwable> = prepareObservableInternal(nonFatalErrorSubject)

    fun onOrientationChanged(): Observable<Int> = prepareObservableInternal(orientationChangedSubject)

    fun onOrientationSensorChanged(): Observable<Int> {
        // Consecutive equal readings are collapsed for each subscriber. For example, 90, 90, 180
        // arrives as 90, 180, and the latest value is replayed on subscribe.
        return prepareObservableInternal(orientationSensorSubject).distinctUntilChanged()
    }

    fun onPercentageComplete(): Observable<Int> {
        // Repeated percentages are dropped; for example, 5, 5, 6 arrives as 5, 6. The subject is a
        // publish subject, so a new subscriber waits for the next change.
        return prepareObservableInternal(percentageCompleteSubject).distinctUntilChanged()
    }

    fun onPipModeChanged(): Observable<Boolean> = prepareObservableInternal(pipModeSubject)

    fun onPlayListType(): Observable<PlaylistType> = prepareObservableInternal(playListTypeSubject)

    fun onPlayPauseRequested(): Observable<Boolean> = prepareObservableInternal(playPauseRequestedSubject)

    fun onPlaybackChanged(): Observable<Boolean> = prepareObservableInternal(playbackSubject)

    fun onPlaybackDeviceInfoChanged(): Observable<PlaybackDeviceInfo> = prepareObservableInternal(playbackDeviceInfoChangedSubject)

    fun onPlaybackEnded(): Observable<Any> = prepareObservableInternal(playbackEndedSubject)

    fun onPlaybackException(): Observable<BTMPException> = prepareObservableInternal(playbackExceptionSubject)

    fun onPlaybackIdle(): Observable<Any> = prepareObservableInternal(playbackIdleSubject)

    fun onPlaybackRateChanged(): Observable<Int> = prepareObservableInternal(playbackRateSubject)

    fun onPlayerBuffering(): Observable<BufferEvent> = prepareObservableInternal(bufferingSubject)

    fun onPlayerStoppedBuffering(): Observable<Any> = prepareObservableInternal(bufferingEndedSubject)

    fun onPlayerVolumeChanged(): Observable<Float> = prepareObservableInternal(playerVolumeBehaviorSubject)

    fun onPositionDiscontinuity(): Observable<PositionDiscontinuity> = prepareObservableInternal(positionDiscontinuitySubject)

    fun onPositionMarkerClear(): Observable<PositionMarker> = prepareObservableInternal(positionMarkerClearSubject)

    fun onPositionMarkerReached(): Observable<PositionMarker> = prepareObservableInternal(positionMarkerReachedSubject)

    fun onPositionMarkerSet(): Observable<PositionMarker> = prepareObservableInternal(positionMarkerSetSubject)

    fun onPreSeek(): Observable<Long> = prepareObservableInternal(preSeekSubject)

    fun onReachingLiveWindowTailEdge(): Observable<Boolean> {
        // A behavior subject filtered by distinctUntilChanged. Subscribers get the current flag
        // and then only real flips.
        return prepareObservableInternal(reachingLiveWindowTailEdgeSubject).distinctUntilChanged()
    }

    fun onReachingLiveWindowTailEdgeWarning(): Observable<Any> = prepareObservableInternal(reachingLiveWindowTailEdgeWarningSubject)

    fun onRecoverablePlaybackException(): Observable<Throwable> = prepareObservableInternal(recoverablePlaybackExceptionSubject)

    fun onRequestActivityFinish(): Observable<Any> = prepareObservableInternal(requestActivityFinish)

    fun onRequestControlsVisibility(): Observable<ControlVisibilityAction> {
        return prepareObservableInternal(requestControlVisibilitySubject)
    }

    fun onRequestControlsVisible(): Observable<Boolean> {
        // Keeps only ShowAll and HideAll and maps them to true and false. ShowAllSticky from
        // stickyControls and all lock and layer actions are dropped.
        return onRequestControlsVisibility()
            .filter { it is ControlVisibilityAction.ShowAll || it is ControlVisibilityAction.HideAll }
            .map { visibilityAction -> visibilityAction is ControlVisibilityAction.ShowAll }
    }

    fun onResetForNewMedia(): Observable<Any> = prepareObservableInternal(resetForNewMediaSubject)

    fun onRewind(): Observable<Any> = prepareObservableInternal(rewindSubject)

    fun onSeek(): Observable<TimePair> = prepareObservableInternal(seekSubject)

    fun onSeekBarEvent(): Observable<SeekBarEvent> = prepareObservableInternal(seekBarTouchedSubject)

    fun onSeekBarJumpBackward(): Observable<Any> = prepareObservableInternal(seekBarJumpBackwardSubject)

    fun onSeekBarJumpForward(): Observable<Any> = prepareObservableInternal(seekBarJumpForwardSubject)

    /**
     * Observe and return very fast SeekBar taps of jump backward.
     * Returns the number of consecutive hits within a second of each other.
     */
    fun onSeekBarMultiJumpBackward(): Observable<Int> = hitsPerInterval(onSeekBarJumpBackward(), timeProvider)

    /**
     * Observe and return very fast SeekBar taps of jump forward.
     * Returns the number of consecutive hits within a second of each other.
     */
    fun onSeekBarMultiJumpForward(): Observable<Int> = hitsPerInterval(onSeekBarJumpForward(), timeProvider)

    fun onSeekBarPositionCancelled(): Observable<Any> = prepareObservableInternal(seekBarPositionCancelledSubject)

    fun onSeekBarPositionCommitted(): Observable<Boolean> = prepareObservableInternal(seekBarPositionCommittedSubject)

    fun onSeekBarSecondaryProgress(): Observable<Long> = prepareObservableInternal(seekBarSecondaryProgressChangedSubject)

    fun onSeekBarSeekBackward(): Observable<Any> = prepareObservableInternal(seekBarSeekBackwardSubject)

    fun onSeekBarSeekForward(): Observable<Any> = prepareObservableInternal(seekBarSeekForwardSubject)

    fun onSeekBarTimeChanged(): Observable<Long> = prepareObservableInternal(seekBarTimeChangedSubject)

    // Reduces each SeekBarEvent to its touched flag. Consecutive equal flags are not collapsed.
    fun onSeekBarTouched(): Observable<Boolean> = prepareObservableInternal(seekBarTouchedSubject).map { it.touched }

    // Duplicate states are collapsed according to SeekableState's equality. A copy that changes
    // nothing does not reach subscribers.
    fun onSeekableStateChanged(): Observable<SeekableState> = prepareObservableInternal(seekableStateSubject).distinctUntilChanged()

    fun onSeekbarFocusChanged(): Observable<Boolean> = prepareObservableInternal(seekbarFocusSubject)

    fun onSelectedTracksChanged(): Observable<TrackList> = prepareObservableInternal(selectedTracksSubject)

    fun onShouldContinueBufferingSegments(): Observable<Boolean> = prepareObservableInternal(shouldContinueBufferingSegmentsSubject)

    fun onShowAsLive(): Observable<Boolean> {
        // Reads the live-edge flag set by showAsLive, with repeats collapsed. It is not derived
        // from liveMedia or vodMedia.
        return prepareObservableInternal(liveWindowLiveEdgeSubject).distinctUntilChanged()
    }

    fun onShutterImageUriChanged(): Observable<Uri> = prepareObservableInternal(shutterImageUriSubject)

    fun onShutterViewVisible(): Observable<Boolean> = prepareObservableInternal(shutterViewSubject)

    fun onSkipViewSchedule(): Observable<List<SkipViewSchedule>> = prepareObservableInternal(skipSchedulesSubject)

    fun onSlowDownload(): Observable<Boolean> = prepareObservableInternal(slowDownloadSubject)

    fun onStartTimeOffsetMs(): Observable<Long> = prepareObservableInternal(startTimeOffsetSubject)

    fun onSubtitleLanguageSelected(): Observable<String> = prepareObservableInternal(subtitleLanguageSelectedSubject)

    fun onTimeChanged(): Observable<Long> = prepareObservableInternal(timeChangedSubject)

    fun onTitleChanged(): Observable<String> = prepareObservableInternal(titleSubject)

    fun onTotalBufferedDurationChanged(): Observable<Long> = prepareObservableInternal(totalBufferedDurationSubject)

    fun onTrickPlayActive(): Observable<Boolean> = prepareObservableInternal(trickPlayActiveSubject)

    fun onTrickPlayAvailable(): Observable<Boolean> =
        onBifFile().map { spec -> spec != TrickPlayImageViewDelegate.clearBifSpec }.distinctUntilChanged()

    fun onTrickPlayTimeChanged(): Observable<Long> = prepareObservableInternal(trickPlayTimeSubject)

    fun onWaitingForUserInteraction(): Observable<Boolean> = prepareObservableInternal(waitingForUserInteraction)

    /**
     * Called when the current orientation is changed.
     */
    fun orientation(orientation: Int) {
        orientationChangedSubject.onNextLogged("orientationChanged", orientation)
    }

    /**
     * Called when the sensor orientation is changed.
     */
    fun orientationSensor(orientation: Int) {
        orientationSensorSubject.onNextLogged("orientationSensor", orientation)
    }

    // A subject write with no range check. De-duplication happens only in onPercentageComplete.
    fun percentageComplete(percent: Int) =
        percentageCompleteSubject.onNextLogged("percentageComplete", percent)

    fun pipModeChanged(inPictureInPictureMode: Boolean) {
        pipModeSubject.onNextLogged("pipMode", inPictureInPictureMode)
    }

    fun playListType(playlistType: PlaylistType) {
        playListTypeSubject.onNextLogged("playListType", playlistType)
    }

    // Publishes a request carrying the play flag. Playback state itself is reported separately
    // through playbackStarted and playbackPaused.
    fun playPauseRequested(play: Boolean) {
        playPauseRequestedSubject.onNextLogged("playPauseRequested", play)
    }

    fun playbackDeviceInfoChanged(playbackDeviceInfo: PlaybackDeviceInfo) {
        playbackDeviceInfoChangedSubject.onNextLogged("playbackDeviceInfoChanged", playbackDeviceInfo)
    }

    fun playbackEnded() {
        playbackEndedSubject.onNextLogged("playbackEnded", VOID)
    }

    fun playbackException(e: BTMPException) {
        // Gated by the interceptor like the fatal and recoverable streams, so an intercepted
        // exception never reaches onPlaybackException.
        if (!throwableInterceptor.intercept(e)) {
            playbackExceptionSubject.onNextLogged("playbackException", e)
        }

    }

    fun playbackIdle() {
        playbackIdleSubject.onNextLogged("playbackIdle", VOID)
    }

    // playbackPaused and playbackStarted share playbackSubject. The latest of the two is what
    // onPlaybackChanged replays.
    fun playbackPaused() {
        playbackSubject.onNextLogged("playback", false)
    }

    fun playbackRateChanged(speed: Int) {
        playbackRateSubject.onNextLogged("playbackRate", speed)
    }

    fun playbackStarted() {
        playbackSubject.onNextLogged("playback", true)
    }

    fun playerBufferingStopped() {
        bufferingEndedSubject.onNextLogged("bufferingEnded", VOID)
    }

    fun playerVolumeChanged(volume: Float) {
        playerVolumeBehaviorSubject.onNextLogged("playerVolumeBehavior", volume)
    }

    fun positionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Bundles the ExoPlayer callback arguments into one PositionDiscontinuity value, so
        // subscribers get all four in one event.
        positionDiscontinuitySubject.onNextLogged("positionDiscontinuity", PositionDiscontinuity(eventTime, oldPosition, newPosition, reason))
    }

    fun positionMarkerReached(marker: PositionMarker) {
        positionMarkerReachedSubject.onNextLogged("positionMarkerReached", marker)
    }

    fun preSeek(timeInMilliseconds: Long) {
        preSeekSubject.onNextLogged("preSeek", timeInMilliseconds)
    }

    // Update Methods ---------------------------------------------------------

    fun <T> prepareFlowable(flowable: Flowable<T>): Flowable<T> {
        // Exposes the factory's preparation to outside callers, so their own Flowable and
        // Observable streams follow the same detach handling as this class's streams.
        return detachableObservableFactory.prepareFlowable(flowable)
    }

    fun <T> prepareObservable(observable: Observable<T>): Observable<T> {
        return prepareObservableInternal(observable)
    }

    fun reachingLiveWindowTailEdge(isNearLiveWindowTailEdge: Boolean) {
        reachingLiveWindowTailEdgeSubject.onNextLogged("reachingLiveWindowTailEdge", isNearLiveWindowTailEdge)
    }

    fun reachingLiveWindowTailEdgeWarning() {
        reachingLiveWindowTailEdgeWarningSubject.onNextLogged("reachingLiveWindowTailEdgeWarning", VOID)
    }

    fun recoverablePlaybackException(t: Throwable) {
        // An intercepted throwable is dropped here, in the same way as fatal exceptions.
        if (!throwableInterceptor.intercept(t)) {
            recoverablePlaybackExceptionSubject.onNextLogged("recoverablePlaybackException", t)
        }
    }

    fun removePositionMarker(marker: PositionMarker) {
        positionMarkerClearSubject.onNextLogged("positionMarkerClear", marker)
    }

    fun renderedFirstFrame() {
        // Always sends true. Whether anyone sees it depends on onNewMediaFirstFrame having a wait
        // open for the current URI.
        renderedFirstFrameSubject.onNextLogged("renderedFirstFrame", true)
    }

    /**
     * To be used when consumers of the player need to request the host
     * activity to finish.
     */
    fun requestActivityFinish() {
        requestActivityFinish.onNextLogged("requestActivityFinish", VOID)
    }

    fun requestControlsVisible(visible: Boolean) {
        // Maps the flag to ShowAll or HideAll on the shared action stream.
        // onRequestControlsVisible converts them back to true or false.
        requestControlVisibilitySubject.onNextLogged("requestControlVisibility", if (visible) ControlVisibilityAction.ShowAll else ControlVisibilityAction.HideAll)
    }

    fun resetForNewMedia() {
        resetForNewMediaSubject.onNextLogged("resetForNewMedia", VOID)
    }

    /**
     * Clears the time offsets, the pre-seek time, the skip schedules and the
     * up-next schedule, then signals a reset for new media.
     */
    fun resetOffsets() {
        // Offsets and the estimated max time go to zero and pre-seek goes to TIME_UNSET (-1). The
        // skip schedules become an empty list, and the up-next schedule becomes a default
        // Schedule. The reset signal comes last, so a subscriber reacting to it already finds the
        // cleared values in the behavior subjects.
        startTimeOffset(0)
        endTimeOffset(0)
        estimatedMaxTime(0)
        preSeek(TIME_UNSET)
        skipViewSchedule(listOf())
        upNext().upNextSchedule(Schedule())
        resetForNewMedia()
    }

    fun rewind() {
        rewindSubject.onNextLogged("rewind", VOID)
    }

    fun seek(currentTime: Long, newTime: Long, seekSource: SeekSource) {
        // Wraps the old time, the new time and the source in one TimePair, so subscribers of
        // onSeek get all three together.
        seekSubject.onNextLogged("seek", TimePair(currentTime, newTime, seekSource))
    }

    fun seekBarJumpBackward() {
        seekBarJumpBackwardSubject.onNextLogged("seekBarJumpBackward", VOID)
    }

    fun seekBarJumpForward() {
        seekBarJumpForwardSubject.onNextLogged("seekBarJumpForward", VOID)
    }

    fun seekBarPositionCancelled() {
        seekBarPositionCancelledSubject.onNextLogged("seekBarPositionCancelled", VOID)
    }

    // Publishes the playWhenReady flag chosen for the commit. Cancellation goes through its own
    // signal-only stream.
    fun seekBarPositionCommitted(playWhenReady: Boolean) {
        seekBarPositionCommittedSubject.onNextLogged("seekBarPositionCommitted", playWhenReady)
    }

    fun seekBarSecondaryProgress(progress: Long) {
        seekBarSecondaryProgressChangedSubject.onNextLoggedFine("seekbarSecondaryProgress", progress)
    }

    fun seekBarSeekBackward() {
        seekBarSeekBackwardSubject.onNextLogged("seekBarSeekBackward", VOID)
    }

    fun seekBarSeekForward() {
        seekBarSeekForwardSubject.onNextLogged("seekBarSeekForward", VOID)
    }

    fun seekBarTime(timeInMs: Long) {
        // Stored in a behavior subject, so the last seek bar time is replayed to new subscribers.
        seekBarTimeChangedSubject.onNextLogged("seekBarTimeChanged", timeInMs)
    }

    fun seekBarTouched(seekBarEvent: SeekBarEvent) {
        seekBarTouchedSubject.onNextLogged("seekBarTouched", seekBarEvent)
    }

    /**
     * If `false`, this indicates that the player is not
     * seekable.
     */
    fun seekable(isSeekable: Boolean) {
        // Only the seekable flag is replaced in the copied state. The jump and fast-forward flags
        // remain as last set.
        val state: SeekableState = checkNotNull(seekableStateSubject.value)
        seekableStateSubject.onNextLogged("seekableState", state.copyWithIsSeekable(isSeekable))
    }

    fun seekbarFocus(hasFocus: Boolean) {
        seekbarFocusSubject.onNextLogged("seekbarFocus", hasFocus)
    }

    fun setInterstitialPositionMarker(marker: InterstitialPositionMarker) {
        interstitialPositionMarkerSetSubject.onNextLogged("interstitialPositionMarkerSet", marker)
    }

    // The fully qualified name calls the package-level setLogLevel. An unqualified call would
    // resolve to this member and recurse.
    fun setLogLevel(level: Level) =
        com.fentatia.player.setLogLevel(level)


    fun setPositionMarker(marker: PositionMarker) {
        // Set, clear and reached position-marker signals each have their own publish subject and
        // are not linked to one another here.
        positionMarkerSetSubject.onNextLogged("positionMarkerSet", marker);
    }

    fun shouldContinueBufferingSegments(continueLoading: Boolean) {
        shouldContinueBufferingSegmentsSubject.onNextLogged("shouldContinueBufferingSegments", continueLoading)
    }

    fun showAsLive(showAsLive: Boolean) {
        liveWindowLiveEdgeSubject.onNextLogged("showAsLive", showAsLive)
    }

    fun showControls() {
        val now = System.currentTimeMillis()
        // Builds a synthetic BREAK key-down with repeat count 0 and the current time. Subscribers
        // of onKeyDown for KEYCODE_BREAK receive it like a real key press.
        keyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BREAK, 0))
    }

    /**
     * Request showing of the provided layer ID.
     */
    fun showLayer(layerId: Int) {
        requestControlVisibilitySubject.onNextLogged("requestVisibility", ControlVisibilityAction.LayerVisibilityAction.ShowLayer(layerId))
    }

    // Chooses between the ShowLayer and HideLayer actions for the given layer.
    fun showOrHideLayer(layerId: Int, visible: Boolean) {
        if (visible) {
            showLayer(layerId)
        } else {
            hideLayer(layerId)
        }
    }

    fun shutterImageUriChanged(uri: Uri) =
        shutterImageUriSubject.onNextLogged("shutterImageUri", uri)

    fun shutterViewIsVisible(isVisible: Boolean) {
        shutterViewSubject.onNextLogged("shutterView", isVisible)
    }

    fun skipViewSchedule(schedules: List<SkipViewSchedule>) {
        skipSchedulesSubject.onNextLogged("skipSchedules", schedules)
    }

    fun slowDownload(slowDownload: Boolean) {
        slowDownloadSubject.onNextLogged("slowDownload", slowDownload)
    }

    fun startTimeOffset(startTimeOffsetMs: Long) {
        startTimeOffsetSubject.onNextLogged("startTimeOffset", startTimeOffsetMs)
    }

    fun stickyControls() {
        // Sends ShowAllSticky, which onRequestControlsVisible filters out. Only subscribers of
        // onRequestControlsVisibility see it.
        requestControlVisibilitySubject.onNextLogged("requestControlVisibility", ControlVisibilityAction.ShowAllSticky)
    }

    fun subtitleLanguageSelected(languageCode: String) =
        subtitleLanguageSelectedSubject.onNextLogged("subtitleLanguageSelected", languageCode)

    /**
     * Couple the layer with the controls Layer and fires
     * {@link ControlVisibilityAction.LayerVisibilityAction.SyncLayerWithControls SyncLayerWithControls(layerId)}
     */
    fun syncLayerWithControls(layerId: Int) {
        // coupleLayer delegates here. The sync action is matched by layer id in onLayerVisibility,
        // like show and hide.
        requestControlVisibilitySubject.onNextLogged("requestVisibility", ControlVisibilityAction.LayerVisibilityAction.SyncLayerWithControls(layerId))
    }

    fun timeChanged(timeInMilliseconds: Long) {
        timeChangedSubject.onNextLogged("timeChanged", timeInMilliseconds)
    }

    fun titleChanged(title: String) =
        titleSubject.onNextLogged("title", title)

    fun totalBufferedDurationChanged(totalBufferDuration: Long) {
        totalBufferedDurationSubject.onNextLogged("totalBufferedDuration", totalBufferDuration)
    }

    fun trackList(tracks: TrackList) {
        trackListSubject.onNextLogged("trackList", tracks)
    }

    fun trickPlayActive(active: Boolean) {
        trickPlayActiveSubject.onNextLogged("trickPlayActive", active)
    }

    fun trickPlayTimeChanged(timeInMilliseconds: Long) {
        trickPlayTimeSubject.onNextLogged("trickPlayTime", timeInMilliseconds)
    }

    fun vodMedia() {
        // Marks the media as not live by writing false to the same subject liveMedia sets to true.
        liveSubject.onNextLogged("live", false)
    }

    fun waitForUserInteraction(shouldWait: Boolean) {
        waitingForUserInteraction.onNextLogged("waitingForUserInteraction", shouldWait)
    }

    // Shared constants and the tap-counting helper, which also serves callers outside this class
    // through @JvmStatic.
    companion object {
        /**
         * Used by resetOffsets to clear the pre-seek time.
         */
        const val TIME_UNSET = -1L

        @JvmField
        val VOID = Any()

        /**
         * Counts consecutive emissions of [source] that each arrive within a
         * second of the previous one; the count restarts at one otherwise.
         */
        @JvmStatic
        fun hitsPerInterval(source: Observable<Any>, timeProvider: SystemTimeProvider): Observable<Int> {
            // One counter is created per call and lives as long as the returned Observable. Its
            // first tap always reports 1.
            val counter = AtomicInteger(1)
            // With no seed, scan passes the first timestamp through unchanged and runs the lambda
            // from the second one on. The lambda returns current, so previous is always the time
            // of the last tap. For example, taps at 0, 400 and 900 give 1, 2, 3, because each gap
            // is at most 1000. A fourth tap at 2000 has a gap of 1100 and resets the count to 1. A
            // gap of exactly 1000 still counts as consecutive.
            return source
                .map { timeProvider.getTime() }
                .scan { previous: Long, current: Long ->
                    if (current - previous <= 1000) {
                        counter.incrementAndGet()
                    } else {
                        counter.set(1)
                    }
                    current
                }
                .map { counter.toInt() }
        }
    }
}
