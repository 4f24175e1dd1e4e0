/*
 * Turns touches on the player into player events by owning the hit rectangles, a
 * HorizontalScrollDetector and a PlayerTouchStateMachine. When observe gets a player view with a
 * video view, it hands them to a PlayerTouchedLifecycleObserver bound to the owner's lifecycle.
 * The state machine calls back into handleJump and handleToggleControls, which emit jump or tap
 * events. Subscriptions made at construction keep the seek amount and seekable state current and
 * move the state machine into and out of ad mode.
 */
package com.fentatia.player.delegates.touch

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.delegates.seek.SeekableState

internal class PlayerTouchedDelegate @SuppressLint("CheckResult") internal constructor(
        private val events: PlayerEvents
) : ControllerDelegate {
    @VisibleForTesting
    var seekableState = SeekableState()
    /**
     * Starts at 15 and is replaced by both observe and onJumpSeekAmountChanged, so whichever runs
     * last wins.
     */
    @VisibleForTesting
    var seekAmountSeconds: Int = 15
    /**
     * These Rects are passed as the same instances to the scroll detector and the observer, so
     * bounds written into them are seen by handleJump.
     */
    @VisibleForTesting
    val hitArea = Rect()

    @VisibleForTesting
    val rewindRect = Rect()
    @VisibleForTesting
    val fastForwardRect = Rect()
    @VisibleForTesting
    val middleRect = Rect()

    private val scrollDetector = HorizontalScrollDetector(events, hitArea)
    /**
     * Passing this lets the states call handleJump and handleToggleControls directly.
     */
    private val stateMachine = PlayerTouchStateMachine(this)

    fun onSeekableChanged(seekableState: SeekableState) {
        this.seekableState = seekableState
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        super.observe(owner, playerView, parameters)
        // Without a video view no observer is registered, so gestures are not handled and
        // seekAmountSeconds keeps its previous value.
        playerView.videoView?.let { videoView ->
            seekAmountSeconds = parameters.jumpAmountSeconds
            val touchDetector = PlayerTouchedLifecycleObserver(videoView, hitArea, rewindRect, fastForwardRect, middleRect, parameters.enableGestures,
                    scrollDetector, stateMachine, events)
            owner.lifecycle.addObserver(touchDetector)
        }
    }

    init {
        // The init block runs after the property initializers above, so stateMachine already
        // exists when these lambdas are built.
        events.onJumpSeekAmountChanged().subscribe { seekAmountSeconds = it }
        events.onSeekableStateChanged().subscribe(::onSeekableChanged)
        events.adEvents().onPlayAd().subscribe { stateMachine.onPlayAd() }
        events.adEvents().onContentResumed().subscribe { stateMachine.onAdsComplete() }
    }

    fun handleJump(event: MotionEvent) {
        val x = event.x.toInt()
        val y = event.y.toInt()

        // When content is not seekable, every jump gesture only toggles controls. Otherwise, with
        // a seek amount of 30, a tap in rewindRect emits jump(-30) only if backward jumps are
        // enabled, and a tap outside all three rects does nothing.
        val isLive = !seekableState.isSeekable

        if (isLive || middleRect.contains(x, y)) {
            handleToggleControls()
        } else if (rewindRect.contains(x, y) && seekableState.backwardsJumpEnabled) {
            events.jump(-seekAmountSeconds)
        } else if (fastForwardRect.contains(x, y) && seekableState.forwardsJumpEnabled) {
            events.jump(seekAmountSeconds)
        }
    }

    /**
     * Single taps and taps during ads all end here as a playerTapped event.
     */
    fun handleToggleControls() {
        events.clicks().playerTapped()
    }


    // ControllerDelegate methods

    override fun onActivityFinish() {
        super.onActivityFinish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
    }

    override fun onLifecyclePause() {
        super.onLifecyclePause()
    }

    override fun onLifecycleResume() {
        super.onLifecycleResume()
    }

    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    override fun onLifecycleStop() {
        super.onLifecycleStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }
}
