/*
 * Turns raw player callbacks into higher-level playback streams: bind subscribes to a PlayerEvents
 * source, its handlers update a few flags and push values into the subjects, and the get methods
 * expose those subjects through bindObservable. Buffering, load and stall tracking work together:
 * a buffering callback first emits a stall start built from mediaLoaded and pendingResume, then
 * marks the media loaded, and a later playback change ends buffering, which in turn emits a stall
 * end. bind must run before player-driven values flow, and all its subscriptions go into the
 * shared compositeDisposable.
 */
package com.evtetec.mediaplayer.player.local

import com.fentatia.player.PlayerEvents
import com.evtetec.mediaplayer.data.ReasonStallEnded
import com.evtetec.mediaplayer.data.StallEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class PlayerCustomEventsBinding(private val compositeDisposable: CompositeDisposable) : PlayerEventsAbstractBinding(compositeDisposable) {
    /**
     * True once playback has reported playing for the current media, so playStarted fires once per
     * media; cleared on new media and on each unitEvents value.
     */
    private var hasStartedPlaying: Boolean = false
    /**
     * Changed only by getPlaybackStall's doOnNext and by emitStallEnded, which reads it so that an
     * End is sent only after a tracked Start.
     */
    private var stalled: Boolean = false
    /**
     * Set by a seek-bar touch or a jump and carried into the next StallEvent.Start; cleared
     * whenever a stall ends.
     */
    private var pendingResume: Boolean = false
    /**
     * Cleared by resetLoadState; the next buffering callback or playback change emits loadStarted
     * and sets it again.
     */
    private var mediaLoaded: Boolean = false
    /**
     * Follows the last value on bufferingSubject through getMediaBuffering's doOnNext, which bind
     * subscribes to; handlePlaybackChanged reads it to end buffering.
     */
    private var buffering: Boolean = false

    private val loadStarted = PublishSubject.create<Unit>()
    private val bufferingSubject = PublishSubject.create<Boolean>()
    private val playStarted = PublishSubject.create<Unit>()
    private val playPauseState = PublishSubject.create<Boolean>()
    private val seekBarTouched = PublishSubject.create<Boolean>()
    private val mediaComplete = PublishSubject.create<Unit>()
    private val mediaStopped = PublishSubject.create<Unit>()
    /**
     * Unlike the other subjects, a BehaviorSubject keeps the latest playing value.
     */
    private val playing = BehaviorSubject.create<Boolean>()
    private val destroyed = PublishSubject.create<Unit>()
    private val playbackStall = PublishSubject.create<StallEvent>()
    private val fastForward = PublishSubject.create<Unit>()
    private val rewind = PublishSubject.create<Unit>()

    fun getPlaying(): Observable<Boolean> = bindObservable(playing)
    /**
     * The doOnNext runs once per subscriber per event, so stalled follows stall events only while
     * this stream has at least one subscriber.
     */
    fun getPlaybackStall(): Observable<StallEvent> = bindObservable(playbackStall).doOnNext { stalled = it is StallEvent.Start }

    /**
     * Load state is reset from this doOnNext, as on complete and destroy, so it happens only while
     * these streams are subscribed; repeated resets just clear the same two flags again.
     */
    fun getMediaStopped(): Observable<Unit> = bindObservable(mediaStopped).doOnNext { resetLoadState() }

    fun getPlayPaused(): Observable<Boolean> = bindObservable(playPauseState)

    fun getPlayStarted(): Observable<Unit> = bindObservable(playStarted)

    fun getSeekBarTouched(): Observable<Boolean> = bindObservable(seekBarTouched)

    fun getMediaComplete(): Observable<Unit> = bindObservable(mediaComplete).doOnNext { resetLoadState() }

    private fun emitLoadStarted() {
        loadStarted.onNext(Unit)
        mediaLoaded = true
    }

    fun getMediaBuffering(): Observable<Boolean> {
        return bindObservable(bufferingSubject).doOnNext { buffering = it }
    }

    fun getFastForward(): Observable<Unit> = bindObservable(fastForward)

    fun emitFastForward() {
        fastForward.onNext(Unit)
    }

    fun getRewind(): Observable<Unit> = bindObservable(rewind)

    fun emitRewind() {
        rewind.onNext(Unit)
    }

    /**
     * Lets a buffering callback count as the start of loading when no playback change came first.
     */
    private fun emitBufferingStarted() {
        if (!mediaLoaded)
            emitLoadStarted()

        bufferingSubject.onNext(true)
    }

    private fun emitBufferingEnded() {
        bufferingSubject.onNext(false)
    }

    private fun emitPlayStarted() {
        playStarted.onNext(Unit)
    }

    private fun emitPaused() {
        playPauseState.onNext(false)
    }

    private fun emitPlaying() = playPauseState.onNext(true)

    /**
     * A touch marks the next stall as one that follows a seek.
     */
    private fun emitSeekBarTouched() {
        seekBarTouched.onNext(true)
        markPendingResume()
    }

    private fun emitSeekBarReleased() {
        seekBarTouched.onNext(false)
    }

    fun emitMediaStopped() {
        mediaStopped.onNext(Unit)
    }

    /**
     * emitStallEnded clears pendingResume and sends an End only if a stall is currently tracked.
     */
    fun emitPlayerDestroyed() {
        destroyed.onNext(Unit)

        emitStallEnded(ReasonStallEnded.LEFT_MEDIA_PLAYER)
    }

    private fun resetLoadState() {
        mediaLoaded = false
        buffering = false
    }

    private fun onSeekBarTouched(touched: Boolean) = emitTouch(touched)

    private fun markPendingResume() {
        pendingResume = true
    }

    fun bind(playerEvents: PlayerEvents) {
        // Each entry is a subscription, so disposing compositeDisposable stops them all;
        // onSeekBarTouched is subscribed twice, once feeding emitTouch and once through
        // updateMediaTouch.
        compositeDisposable.addAll(playerEvents.markPendingResume(),
            playerEvents.emitPercentageComplete(),
            playerEvents.handlePlaybackChanged(),
            playerEvents.onSeekBarTouched().subscribe { onSeekBarTouched(it) },
            playerEvents.handlePlaybackUpdated(),
            playerEvents.emitFastForward(),
            playerEvents.emitRewind(),
            playerEvents.resetStallForNewMedia(),
            playerEvents.updateMediaTouch(),
            playerEvents.start(),
            playerEvents.updatePlaying(),
            resetPlayStarted(),
            // Buffering finished: report the stall as ended by buffer completion
            getMediaBuffering().filter { !it }.subscribe { playbackStall.onNext(StallEvent.End(ReasonStallEnded.BUFFER_COMPLETE)); pendingResume = false }
        )
    }

    /**
     * Forwards playback state changes, first marking the media as loaded and ending any ongoing buffering.
     */
    private fun PlayerEvents.handlePlaybackChanged(): Disposable {
        // The load is marked and buffering ended before the value reaches visibilityEvents and
        // playing, so the synchronous buffering-false and stall End emissions reach listeners
        // first.
        return onPlaybackChanged().subscribe {
            if (!mediaLoaded) {
                emitLoadStarted()
            }

            if (buffering) {
                emitBufferingEnded()
            }

            visibilityEvents.onNext(it)

            playing.onNext(it)
        }
    }

    private fun resetPlayStarted() = unitEvents.subscribe { hasStartedPlaying = false; emitMediaStopped() }


    /**
     * Example: buffering right after new media following a seek touch gives Start(true, true);
     * buffering later in playback, after the previous stall ended, gives Start(false, false).
     */
    private fun emitPlaybackStall() {
        playbackStall.onNext(StallEvent.Start(!mediaLoaded, pendingResume))
    }

    private fun PlayerEvents.handlePlaybackUpdated(): Disposable {
        return onPlaybackChanged().subscribe {
            // Only a true value before the first start emits; later true values and all false
            // values are ignored until hasStartedPlaying is reset.
            if (it && !hasStartedPlaying) {
                hasStartedPlaying = true
                emitPlayStarted()
            }
        }
    }

    /**
     * pendingResume is cleared even when no stall was open.
     */
    fun emitStallEnded(reason: ReasonStallEnded) {
        pendingResume = false
        if (stalled) {
            playbackStall.onNext(StallEvent.End(reason))
            stalled = false
        }
    }

    /**
     * Ends any open stall before resetting, so a stall from the previous media is not carried into
     * the next.
     */
    private fun PlayerEvents.resetStallForNewMedia() = onNewMedia().subscribe { emitStallEnded(ReasonStallEnded.CHANGED_MEDIA_CONTENT); hasStartedPlaying = false; resetLoadState() }

    private fun PlayerEvents.updatePlaying() = clicks().onPlayPausedClicked().subscribe { if (it) emitPlaying() else emitPaused() }

    /**
     * emitPlaybackStall runs first so its loaded flag reflects the state before
     * emitBufferingStarted marks the media loaded; swapped, every stall would report the media as
     * loaded.
     */
    private fun PlayerEvents.start() = onPlayerBuffering().subscribe {
        emitPlaybackStall()
        emitBufferingStarted()
    }

    private fun PlayerEvents.updateMediaTouch() = onSeekBarTouched().subscribe { if (it) emitSeekBarTouched() else emitSeekBarReleased() }

    /**
     * The labelled this targets the class's own emitRewind rather than this same-named extension.
     */
    private fun PlayerEvents.emitRewind() = onRewind().subscribe { this@PlayerCustomEventsBinding.emitRewind() }

    private fun PlayerEvents.emitFastForward() = onFastForward().subscribe {
        this@PlayerCustomEventsBinding.emitFastForward()
    }

    private fun PlayerEvents.markPendingResume() = onJump().subscribe { this@PlayerCustomEventsBinding.markPendingResume() }

    fun getPlayerDestroy(): Observable<Unit> = bindObservable(destroyed).doOnNext { resetLoadState() }

    /**
     * Only an exact 100 counts as completion; progress that never reaches 100 emits nothing, and
     * each repeated 100 emits again.
     */
    private fun PlayerEvents.emitPercentageComplete() = onPercentageComplete().subscribe { if (it == 100) mediaComplete.onNext(Unit) }

    fun getPlaybackChanged(): Observable<Boolean> = bindObservable(visibilityEvents)
}
