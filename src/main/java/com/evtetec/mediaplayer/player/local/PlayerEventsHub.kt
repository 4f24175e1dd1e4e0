/*
 * Gathers the player's event streams and control commands behind one object built from a single
 * PlayerEvents. Stream getters forward either to four binding objects, which share one
 * CompositeDisposable, or straight to PlayerEvents, and several getters under different names
 * return the same stream. Commands go the other way, through ControlsEvents into PlayerEvents,
 * while the emit-style methods call emit methods on the custom and state bindings. releaseBindings
 * hands PlayerEvents to every binding, and disposeAll clears the shared disposable. The seek-bar
 * fields are local state that nothing in this class reads.
 */
package com.evtetec.mediaplayer.player.local

import android.net.Uri
import com.fentatia.player.PlayerEvents
import com.fentatia.player.id3.Id3Tag
import com.fentatia.player.id3.PrivateFrameId3Tag
import com.fentatia.player.id3.TextFrameId3Tag
import com.evtetec.mediaplayer.data.StallEvent
import io.reactivex.Observable
import com.fentatia.player.error.BTMPException
import com.fentatia.player.delegates.buffer.BufferEvent
import io.reactivex.disposables.CompositeDisposable

/**
 * A facade class for interfacing with core event callbacks originating from [PlayerEvents] callbacks.
 */
class PlayerEventsHub(private val playerEvents: PlayerEvents) {
    /**
     * Shared by all four bindings built below, so clearing it in disposeAll reaches every
     * disposable that any of them added.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Every control command below reaches PlayerEvents through this wrapper.
     */
    private val controlsEvents = ControlsEvents(playerEvents)
    /**
     * The bindings are created here with only the disposable; they receive the PlayerEvents source
     * only when releaseBindings calls bind on them.
     */
    private val stateEvents = PlayerStateEventsBinding(compositeDisposable)
    private val controlEvents = PlayerControlEventsBinding(compositeDisposable)
    private val frameEvents = PlayerFrameEventsBinding(compositeDisposable)
    private val customEvents = PlayerCustomEventsBinding(compositeDisposable)

    /* Observable-based methods */
    fun observeErrors(): Observable<Throwable> = stateEvents.errorEvents

    fun observeMediaUri(): Observable<Uri> = stateEvents.uriEvents

    fun observeId3Tags(): Observable<Id3Tag> = frameEvents.genericFrameEvents

    fun observeTextFrameTags(): Observable<TextFrameId3Tag> = frameEvents.textFrameEvents

    fun observePrivateFrameTags(): Observable<PrivateFrameId3Tag> = frameEvents.privateFrameEvents

    /**
     * This getter and isLiveEdge both return observeShowAsLive.
     */
    fun observeControlPlaying(): Observable<Boolean> = controlEvents.observeShowAsLive()

    fun observeControlSeekable(): Observable<Boolean> = controlEvents.observeControlsVisible()

    fun observeControlVisibility(): Observable<Boolean> = controlEvents.observeClosedCaptions()

    fun observeControlCount(): Observable<Int> = controlEvents.observeMultiJumpForward()

    fun observeControlIndex(): Observable<Int> = controlEvents.observeMultiJumpBackward()

    fun observeControlFloat(): Observable<Float> = controlEvents.observeDeviceVolume()

    fun observeControlFlag(): Observable<Boolean> = controlEvents.observeSeekableState()

    /**
     * observeCustomMuted, scrubbingChanged and seekBarTouchChanged all return getSeekBarTouched,
     * so they observe one stream.
     */
    fun observeCustomMuted(): Observable<Boolean> = customEvents.getSeekBarTouched()

    fun observeCustomPaused(): Observable<Unit> = customEvents.getPlayStarted()

    fun observeCustomReady(): Observable<Boolean> = customEvents.getPlayPaused()

    fun observeCustomEnded(): Observable<Unit> = customEvents.getMediaComplete()

    fun observeCustomStatus(): Observable<Boolean> = customEvents.getMediaBuffering()

    fun observeCustomSeeked(): Observable<Unit> = customEvents.getMediaStopped()

    fun observeCustomState(): Observable<Boolean> = customEvents.getPlaying()

    fun observeCustomData(): Observable<StallEvent> = customEvents.getPlaybackStall()

    fun observeCustomFlag(): Observable<Boolean> = customEvents.getPlaybackChanged()

    fun observeCustomPulse(): Observable<Unit> = customEvents.getFastForward()

    fun observeCustomSignal(): Observable<Unit> = customEvents.getRewind()

    fun observeStateTrigger(): Observable<Unit> = stateEvents.stateChangeEvents

    fun observeStateFlag(): Observable<Boolean> = stateEvents.touchEvents

    fun observeStateSignal(): Observable<Unit> = stateEvents.unitEvents

    fun observeCustomTrigger(): Observable<Unit> = customEvents.getPlayerDestroy()

    /**
     * These five skip the bindings and return PlayerEvents streams directly, so they do not depend
     * on releaseBindings having run.
     */
    fun onPlaybackEnded(): Observable<Any> = playerEvents.onPlaybackEnded()

    fun onPlayingChanged(): Observable<Boolean> = playerEvents.onPlaybackChanged()

    fun onVolumeChanged(): Observable<Int> = playerEvents.onDeviceVolumeChanged()

    fun onPlaybackException(): Observable<BTMPException> = playerEvents.onPlaybackException()

    fun onBuffering(): Observable<BufferEvent> = playerEvents.onPlayerBuffering()

    /* Members the controls call */
    fun isLiveEdge(): Observable<Boolean> = controlEvents.observeShowAsLive()

    fun playPauseChanged(): Observable<Boolean> = customEvents.getPlayPaused()

    fun playbackStateChanged(): Observable<Boolean> = customEvents.getPlaying()

    fun scrubbingChanged(): Observable<Boolean> = customEvents.getSeekBarTouched()

    fun seekBarTouchChanged(): Observable<Boolean> = customEvents.getSeekBarTouched()

    fun jumpForwardRequested(): Observable<Int> = controlEvents.observeMultiJumpForward()

    fun jumpBackRequested(): Observable<Int> = controlEvents.observeMultiJumpBackward()

    /**
     * Evaluated on each read; like the properties below, it forwards the call and keeps no copy of
     * the stream.
     */
    val visibilityChanges: Observable<Boolean>
        get() = controlEvents.observeControlsVisible()

    val sourceChanges: Observable<Uri>
        get() = stateEvents.uriEvents

    val completions: Observable<Unit>
        get() = customEvents.getMediaComplete()

    val errors: Observable<Throwable>
        get() = stateEvents.errorEvents

    /**
     * True while an ad plays, false when it ends, is cancelled or fails.
     */
    val adStateChanges: Observable<Boolean>
        get() = Observable.merge(
            playerEvents.adEvents().onPlayAd().map { true },
            playerEvents.adEvents().onEndAd().map { false },
            playerEvents.adEvents().onCancelAd().map { false },
            playerEvents.adEvents().onAdFailed().map { false }
        )

    /**
     * Same stream as visibilityChanges and observeControlSeekable.
     */
    fun showControlsFlow(): Observable<Boolean> = controlEvents.observeControlsVisible()

    /**
     * The short names in this group only forward to the longer command methods further down.
     */
    fun showControls() = requestShowControls()

    fun hideControls() = requestHideControls()

    fun lock(id: String) = lockControlsVisibility(id)

    fun unlock(id: String) = unlockControlsVisibility(id)

    /**
     * Shows the controls again by the last id that asked for them, so they show the player's current state.
     */
    fun refresh() = requestShowControls()

    /**
     * Forwards to setSeekable, which passes the flag on to PlayerEvents.seekable.
     */
    fun setAdSeekEnabled(enabled: Boolean) = setSeekable(enabled)

    /**
     * Whether a seek bar control is bound to this player; seeks started from it are counted.
     */
    var isSeekBarAttached = false
        private set
    /**
     * Grows by one on each seekStarted call and is never reset in this class; past Int.MAX_VALUE
     * it wraps to a negative value.
     */
    var seekStartCount = 0
        private set
    /**
     * Only seekIntervalMs sets this flag, and nothing in this class reads it.
     */
    var isSeekIntervalMs = false
        private set

    fun setSeekBarAttached(attached: Boolean) {
        isSeekBarAttached = attached
    }

    fun seekStarted() {
        seekStartCount++
    }

    fun seekIntervalMs(enabled: Boolean) {
        isSeekIntervalMs = enabled
    }

    /* Method-based calls */
    fun releaseBindings() {
        // run makes playerEvents the receiver, so every bind gets the same instance, in the order
        // control, state, custom, frame. Calling this twice calls bind twice on each binding.
        playerEvents.run {
            controlEvents.bind(this)
            stateEvents.bind(this)
            customEvents.bind(this)
            frameEvents.bind(this)
        }
    }

    /**
     * The commands from here to setControlsVisible each forward one call to ControlsEvents.
     */
    fun setSeekable(isSeekable: Boolean) = controlsEvents.setSeekable(isSeekable)

    fun requestHideControls() = controlsEvents.requestHideControls()

    fun requestShowControls() = controlsEvents.requestShowControls()

    fun lockControlsVisibility(id: String) = controlsEvents.lockControls(id)

    fun setControlsVisibility(id: String) = controlsEvents.showControlsById(id)

    fun unlockControlsVisibility(id: String) = controlsEvents.unlockControls(id)

    fun setControlsVisible(visible: Boolean) = controlsEvents.setControlsVisible(visible)

    /**
     * These wrappers call emit methods named differently from themselves: reset emits
     * fast-forward, clear emits media-stopped and pause emits player-destroyed.
     */
    fun resetCustomState() = customEvents.emitFastForward()

    fun clearCustomState() = customEvents.emitMediaStopped()

    fun pauseCustom() = customEvents.emitPlayerDestroyed()

    /**
     * The state binding emits first, then the custom binding.
     */
    fun disposeStateAndCustom() {
        stateEvents.emitUnit()
        customEvents.emitUnit()
    }

    /**
     * clear disposes what the bindings added but, unlike dispose, leaves the CompositeDisposable
     * open to later additions.
     */
    fun disposeAll() = compositeDisposable.clear()

    /**
     * Emits the rewind event on the custom binding.
     */
    fun finishCustom() = customEvents.emitRewind()
}
