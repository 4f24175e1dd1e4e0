/*
 * Turns player events into streams the UI can subscribe to. bind subscribes to each PlayerEvents
 * source and pushes every value into a private PublishSubject. The observe methods hand those
 * subjects out through the base class's bindObservable. The subscriptions go into the same
 * CompositeDisposable passed to the base class, so disposing it ends them together. Nothing flows
 * until bind has run, and since PublishSubjects do not replay, a UI subscriber sees only values
 * emitted after it subscribes.
 */
package com.evtetec.mediaplayer.player.local

import com.fentatia.player.PlayerEvents
import com.fentatia.player.delegates.seek.SeekableState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Converts events from [PlayerEvents] and player events we want to display
 * in the UI to [Observable]s for subscribers.
 */
class PlayerControlEventsBinding(private val compositeDisposable: CompositeDisposable) : PlayerEventsAbstractBinding(compositeDisposable) {

    //Observables of current state

    private val showAsLiveSubject = PublishSubject.create<Boolean>()
    private val controlsVisibleSubject = PublishSubject.create<Boolean>()
    private val multiJumpForwardSubject = PublishSubject.create<Int>()
    private val multiJumpBackwardSubject = PublishSubject.create<Int>()
    private val closedCaptionsSubject = PublishSubject.create<Boolean>()
    private val deviceVolumeSubject = PublishSubject.create<Float>()
    /**
     * Emits only the isSeekable flag, not the whole SeekableState.
     */
    private val seekableStateSubject = PublishSubject.create<Boolean>()

    fun bind(playerEvents: PlayerEvents) {
        // Each subscribe passes only an onNext handler, and every Disposable it returns is kept in
        // the shared composite.
        compositeDisposable.addAll(
            playerEvents.onClosedCaptionsChanged().subscribe(this::onClosedCaptionsChanged),
            playerEvents.onShowAsLive().subscribe(this::onShowAsLive),
            playerEvents.onMultiJumpForward().subscribe(this::onMultiJumpForward),
            playerEvents.onMultiJumpBackward().subscribe(this::onMultiJumpBackward),
            playerEvents.onDeviceVolumeChanged().subscribe(this::onDeviceVolumeChanged),
            playerEvents.onControlsVisible().subscribe(this::onControlsVisible),
            playerEvents.onSeekableStateChanged().subscribe(this::onSeekableStateChanged),
            playerEvents.clicks().onPlayPausedClicked().subscribe(this::onPlayPausedClicked)

        )
    }

    fun observeClosedCaptions(): Observable<Boolean> {
        return bindObservable(closedCaptionsSubject)
    }

    fun observeControlsVisible(): Observable<Boolean> {
        return bindObservable(controlsVisibleSubject)
    }

    fun observeShowAsLive(): Observable<Boolean> {
        return bindObservable(showAsLiveSubject)
    }

    fun observeMultiJumpBackward(): Observable<Int> {
        return bindObservable(multiJumpBackwardSubject)
    }

    fun observeMultiJumpForward(): Observable<Int> {
        return bindObservable(multiJumpForwardSubject)
    }

    private fun onClosedCaptionsChanged(enabled: Boolean) {
        closedCaptionsSubject.onNext(enabled)
    }

    private fun onControlsVisible(visible: Boolean) {
        controlsVisibleSubject.onNext(visible)
    }

    private fun onDeviceVolumeChanged(value: Int) {
        // A plain widening with no scaling, so a device volume of 7 becomes 7.0f.
        val floatVolume = value.toFloat()
        deviceVolumeSubject.onNext(floatVolume)
    }

    private fun onMultiJumpBackward(numJumps: Int) {
        multiJumpBackwardSubject.onNext(numJumps)
    }

    private fun onMultiJumpForward(numJumps: Int) {
        multiJumpForwardSubject.onNext(numJumps)
    }

    private fun onSeekableStateChanged(seekableState: SeekableState?) {
        // A null state emits nothing, so subscribers keep whatever seekability they saw last.
        seekableState?.let {
            seekableStateSubject.onNext(seekableState.isSeekable)
        }
    }

    /**
     * This click has no subject here; the playing flag goes to the base class's emitPlaying
     * instead.
     */
    private fun onPlayPausedClicked(playing: Boolean) = emitPlaying(playing)

    private fun onShowAsLive(showAsLive: Boolean) {
        showAsLiveSubject.onNext(showAsLive)
    }

    fun observeSeekableState(): Observable<Boolean> {
        return bindObservable(seekableStateSubject)
    }

    fun observeDeviceVolume(): Observable<Float> {
        return bindObservable(deviceVolumeSubject)
    }
}
