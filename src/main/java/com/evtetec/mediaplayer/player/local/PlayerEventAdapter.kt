/*
 * Sits between the player's PlayerEvents and the rest of the player, in both directions. The on*
 * calls send control-visibility and seekability signals out through PlayerForwardEvents, with two
 * exceptions that go to the custom binding. The Observable accessors each delegate to one of four
 * binding objects, grouped as control, state, frame (ID3) and custom events. All four bindings
 * share one CompositeDisposable. bindToPlayerEvents registers them with the same PlayerEvents, and
 * clear releases the shared subscriptions.
 */
package com.evtetec.mediaplayer.player.local

import android.net.Uri
import com.fentatia.player.PlayerEvents
import com.fentatia.player.id3.Id3Tag
import com.fentatia.player.id3.PrivateFrameId3Tag
import com.fentatia.player.id3.TextFrameId3Tag
import com.evtetec.mediaplayer.data.PlaybackStall
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class PlayerEventAdapter(
    private val playerEvents: PlayerEvents
) {

    /**
     * A single composite is passed to all four bindings, so one clear() call disposes every
     * subscription they add to it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Handles the outgoing direction only; it wraps the same PlayerEvents the bindings are
     * registered with.
     */
    private val playerForwardEvents = PlayerForwardEvents(playerEvents)

    private val playerStateEventsBinding = PlayerStateEventsBinding(compositeDisposable)

    private  val playerControlEventsBinding = PlayerControlEventsBinding(compositeDisposable)

    private val playerFrameEventsBinding = PlayerFrameEventsBinding(compositeDisposable)

    private val playerCustomEventsBinding = PlayerCustomEventsBinding(compositeDisposable)

    /**
     * These forwarders add nothing of their own; each maps one-to-one onto a PlayerForwardEvents
     * method.
     */
    internal fun onShowControls() = playerForwardEvents.dssOnShowControls()

    internal fun onShouldHideControls() = playerForwardEvents.dssOnShouldHideControls()

    internal fun onSeekable(isSeekable :Boolean) = playerForwardEvents.dssOnSeekable(isSeekable)

    internal fun onControlsVisible(visible :Boolean) = playerForwardEvents.dssOnControlsVisible(visible)

    internal fun onControlsVisibilityUnlocked(id: String ) = playerForwardEvents.dssOnControlsVisibilityUnlocked(id)

    internal fun onControlsVisibilityLocked(id: String) = playerForwardEvents.dssOnControlsVisibilityLocked(id)

    internal fun onControlsVisibilityShownAndLocked(id: String) = playerForwardEvents.dssOnControlsVisibilityShownAndLocked(id)

    /**
     * Control-bar streams such as live point, volume, multi-jump counts, captions and play/pause
     * clicks come from the control binding.
     */
    internal fun livePoint(): Observable<Boolean> = playerControlEventsBinding.livePoint()

    internal fun volumeChanged(): Observable<Float> = playerControlEventsBinding.volumeChanged()

    internal fun multiJumpForward(): Observable<Int> = playerControlEventsBinding.multiJumpForward()

    internal fun multiJumpBackward(): Observable<Int> = playerControlEventsBinding.multiJumpBackward()

    internal fun controlsVisible(): Observable<Boolean> = playerControlEventsBinding.controlsVisible()

    internal fun closedCaptionsChanged(): Observable<Boolean> = playerControlEventsBinding.closedCaptionsChanged()

    internal fun seekableChanged(): Observable<Boolean> = playerControlEventsBinding.seekableChanged()

    internal fun playPausedClicked(): Observable<Boolean> = playerControlEventsBinding.playPausedClicked()

    /**
     * Media playback state streams come from the custom binding, which also owns the stop and
     * destroy triggers below.
     */
    internal fun mediaBuffering(): Observable<Boolean> = playerCustomEventsBinding.mediaBuffering()

    internal fun mediaStopped(): Observable<Unit> = playerCustomEventsBinding.mediaStopped()

    /**
     * Unlike the other on* methods, this goes to the custom binding instead of
     * PlayerForwardEvents.
     */
    internal fun onMediaStopped() = playerCustomEventsBinding.onMediaStopped()

    internal fun mediaPlaying(): Observable<Unit> = playerCustomEventsBinding.mediaPlaying()

    internal fun mediaComplete(): Observable<Unit> = playerCustomEventsBinding.mediaComplete()

    internal fun cachedPlayback(): Observable<Boolean> = playerCustomEventsBinding.cachedPlayback()

    internal fun playbackChanged(): Observable<Boolean> = playerCustomEventsBinding.playbackChanged()

    internal fun mediaPauseResume(): Observable<Boolean> = playerCustomEventsBinding.mediaPauseResume()

    internal fun mediaSeekbarTouched(): Observable<Boolean> = playerCustomEventsBinding.mediaSeekbarTouched()

    internal fun playerLifecycleDestroy(): Observable<Unit> = playerCustomEventsBinding.playerLifecycleDestroy()

    /**
     * Like onMediaStopped, this goes to the custom binding instead of PlayerForwardEvents.
     */
    internal fun onPlayerLifecycleDestroy() = playerCustomEventsBinding.onPlayerLifecycleDestroy()

    internal fun playerInitialized(): Observable<Unit> = playerCustomEventsBinding.playerInitialized()

    internal fun playbackStall(): Observable<PlaybackStall> = playerCustomEventsBinding.playbackStall()

    /**
     * New media URIs, buffering, playback errors and lifecycle start/stop come from the state
     * binding.
     */
    internal fun newMedia(): Observable<Uri> = playerStateEventsBinding.newMedia()

    internal fun playerBuffering(): Observable<Boolean> = playerStateEventsBinding.playerBuffering()

    internal fun playbackException(): Observable<Throwable> = playerStateEventsBinding.playbackException()

    internal fun playerLifecycleStart(): Observable<Unit> = playerStateEventsBinding.playerLifecycleStart()

    internal fun playerLifecycleStop(): Observable<Unit> = playerStateEventsBinding.playerLifecycleStop()

    /**
     * The frame binding exposes ID3 metadata in three forms: any tag, text frames only and private
     * frames only.
     */
    internal fun id3Tag(): Observable<Id3Tag> = playerFrameEventsBinding.id3Tag()

    internal fun textFrameId3Tag(): Observable<TextFrameId3Tag> = playerFrameEventsBinding.textFrameId3Tag()

    internal fun privateFrameId3Tag(): Observable<PrivateFrameId3Tag> = playerFrameEventsBinding.privateFrameId3Tag()


    /**
     * Registers all four bindings with playerEvents, then subscribes the custom binding's events.
     */
    internal fun bindToPlayerEvents() {
        playerEvents.bind(playerControlEventsBinding)
        playerEvents.bind(playerStateEventsBinding)
        playerEvents.bind(playerCustomEventsBinding)
        playerEvents.bind(playerFrameEventsBinding)

        // Runs only after all four bindings are registered, and only the custom binding gets this
        // extra subscription step.
        playerCustomEventsBinding.subscribeEvents()
    }

    /**
     * CompositeDisposable.clear disposes the contents but leaves the composite usable, so later
     * subscriptions can still be added.
     */
    internal fun clear() = compositeDisposable.clear()
}
