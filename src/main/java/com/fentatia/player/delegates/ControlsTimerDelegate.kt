/*
 * Auto-hides the player controls after a delay, driven by player event streams subscribed at
 * construction. Controls becoming visible, touches and unlocking start the full-length timer,
 * while playback starting or a seek position being committed starts the quicker one. Every start
 * disposes any running timer first, so only one countdown is ever pending; when it fires it
 * requests the controls hidden and clears itself. The timeout values come from the constructor
 * until observe copies them from the view parameters.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint

import androidx.lifecycle.LifecycleOwner

import com.fentatia.player.ControlVisibilityAction
import com.fentatia.player.PlayerClickEvents
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class ControlsTimerDelegate(
    /**
     * Whether or not the user has accessibility navigation mode enabled.
     */
    accessibilityNavigationEnabled: Boolean,
    /**
     * Whether or not the device is a TV.
     */
    isDeviceTv: Boolean,
    private val events: PlayerEvents,
    var controlsHideTimeoutSeconds: Int = 0,
    var controlsQuickHideTimeoutSeconds: Int = 0,
    var mobileAccessibilityControlsHideTimeoutSeconds: Int = 30
) : ControllerDelegate {

    /**
     * Computed once at construction, so on a TV the standard timeouts always apply even when
     * accessibility navigation is on.
     */
    private val isAccessibilityDelayEnabled: Boolean = accessibilityNavigationEnabled && !isDeviceTv
    var timerDisposable: Disposable? = null

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onPlaybackChanged().subscribe { onPlaybackChanged(it) }
        events.onControlsVisible().subscribe { onControlsVisibilityChanged(it) }
        events.clicks().onUiTouched().subscribe { onUiTouched(it) }
        events.onControlsVisibilityLockEvent().subscribe { onControlsVisibilityLockeEvent(it) }
        // A committed seek reuses the playback handler, so it starts the quick timer only when the
        // stream emits true.
        events.onSeekBarPositionCommitted().subscribe { onPlaybackChanged(it) }
    }

    /**
     * Hides the player controls
     */
    fun hideControls() {
        events.requestControlsVisible(false)
        // Clearing the disposable here also tidies up after the timer's own firing, leaving
        // timerDisposable null once the controls are hidden.
        stopTimer()
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        super.observe(owner, playerView, parameters)
        // Overwrites the constructor values; before this runs a zero timeout makes any started
        // timer fire almost at once.
        this.controlsHideTimeoutSeconds = parameters.controlsHideTimeoutSeconds
        this.controlsQuickHideTimeoutSeconds = parameters.controlsQuickHideTimeoutSeconds
        this.mobileAccessibilityControlsHideTimeoutSeconds =
            parameters.mobileAccessibilityControlsHideTimeoutSeconds
    }

    override fun onLifecycleStop() {
        stopTimer()
    }

    /**
     * Example: with accessibility delay on and a 30-second accessibility timeout, this and
     * delaySeconds both give 30, so quick and normal hiding behave the same.
     */
    private val quickDelaySeconds: Int
        get() = if (isAccessibilityDelayEnabled) mobileAccessibilityControlsHideTimeoutSeconds else controlsQuickHideTimeoutSeconds

    /**
     * Start a timer that will auto-hide the controls after [delay] seconds.
     */
    fun startTimer(delay: Int = delaySeconds) {
        stopTimer()
        timerDisposable = events.prepareObservable(
            Observable.timer(delay.toLong(), TimeUnit.SECONDS)
        )
            .subscribe {
                hideControls()
            }
    }

    private val delaySeconds: Int
        get() = if (isAccessibilityDelayEnabled) mobileAccessibilityControlsHideTimeoutSeconds else controlsHideTimeoutSeconds

    /**
     * Stop the timer that will auto-hide the controls
     */
    fun stopTimer() {
        // Disposing cancels the pending timer so a stale countdown cannot hide controls after a
        // restart or stop.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    fun onControlsVisibilityChanged(visible: Boolean) {
        if (visible) {
            startTimer()
        } else {
            stopTimer()
        }
    }

    /**
     * Locking keeps the controls on screen by cancelling the countdown; unlocking restarts it with
     * the full delay.
     */
    fun onControlsVisibilityLockeEvent(event: ControlVisibilityAction.ControlLockEvent) {
        if (event.locked) {
            stopTimer()
        } else {
            startTimer()
        }
    }

    fun onPlaybackChanged(started: Boolean) {
        // A false value is ignored, leaving any running timer untouched.
        if (started) {
            startTimer(quickDelaySeconds)
        }
    }

    fun onUiTouched(origin: PlayerClickEvents.UiTouchedOrigin) {
        // Touches on play/pause leave the current timer as it is instead of restarting it.
        if (origin == PlayerClickEvents.UiTouchedOrigin.PLAY_PAUSE) {
            return
        }
        startTimer()
    }
}
