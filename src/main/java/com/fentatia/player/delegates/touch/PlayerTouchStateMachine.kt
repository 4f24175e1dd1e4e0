/*
 * Routes tap and pinch gestures through state objects, where each handler does its work and
 * returns the next state, so the same tap can toggle controls or seek depending on what came
 * before. The public wrappers replace tapState with whatever the current state returns, while
 * onPlayAd and onAdsComplete force AD or NORMAL from outside. NORMAL enters MULTI on a double tap
 * and records lastJumpTime, MULTI keeps turning single taps into jumps until that time goes stale,
 * and SCALE swallows taps until it falls back to NORMAL.
 */
package com.fentatia.player.delegates.touch

import android.view.MotionEvent
import com.fentatia.player.SystemTimeProvider

internal class PlayerTouchStateMachine(
        private val delegate: PlayerTouchedDelegate,
        private val timeProvider: SystemTimeProvider = SystemTimeProvider()) {

    interface TapState {
        fun onSingleTap(event: MotionEvent): TapState
        fun onDoubleTap(event: MotionEvent): TapState
        fun onScaleBegin(): TapState
        fun onScaleEnd(): TapState
    }

    @JvmField
    val NORMAL: TapState = object : TapState {
        override fun onSingleTap(event: MotionEvent): TapState {
            delegate.handleToggleControls()
            return this
        }

        override fun onDoubleTap(event: MotionEvent): TapState {
            delegate.handleJump(event)
            // Recording the jump time opens the window in which MULTI treats single taps as
            // further jumps.
            lastJumpTime = timeProvider.time
            return MULTI
        }

        override fun onScaleBegin(): TapState = SCALE

        override fun onScaleEnd(): TapState {
            return this
        }
    }

    companion object {
        /**
         * Compared against the difference of timeProvider.time readings: with lastJumpTime 5000, a
         * single tap at 5800 jumps again and stays in MULTI, while one at 6100 gives 1100 > 1000,
         * so controls toggle and the state returns to NORMAL.
         */
        private const val JUMP_STATE_TIMEOUT = 1000
    }

    @JvmField
    val MULTI: TapState = object : TapState {
        override fun onSingleTap(event: MotionEvent): TapState {
            return if (isJumpStateExpired()) {
                delegate.handleToggleControls()
                NORMAL
            } else {
                delegate.handleJump(event)
                lastJumpTime = timeProvider.time
                this
            }
        }

        override fun onDoubleTap(event: MotionEvent): TapState {
            if (!isJumpStateExpired()) {
                delegate.handleJump(event)
            }
            delegate.handleJump(event)
            lastJumpTime = timeProvider.time
            return this
        }

        private fun isJumpStateExpired() = timeProvider.time - lastJumpTime > JUMP_STATE_TIMEOUT

        override fun onScaleBegin(): TapState = SCALE

        override fun onScaleEnd(): TapState = NORMAL
    }

    val SCALE: TapState = object : TapState {
        // A tap while scaling does nothing except leave the scale state.
        override fun onSingleTap(event: MotionEvent) = NORMAL
        override fun onDoubleTap(event: MotionEvent) = NORMAL

        override fun onScaleBegin(): TapState {
            return this
        }

        override fun onScaleEnd(): TapState = NORMAL
    }

    @JvmField
    val AD: TapState = object : TapState {
        override fun onSingleTap(event: MotionEvent): TapState {
            delegate.handleToggleControls()
            return this
        }

        // During ads a double tap only toggles controls, so no seek is possible, and pinches keep
        // the AD state.
        override fun onDoubleTap(event: MotionEvent) = onSingleTap(event)

        override fun onScaleBegin(): TapState {
            return this
        }

        override fun onScaleEnd(): TapState {
            return this
        }
    }

    /**
     * Shared by NORMAL and MULTI; it starts at 0 and is only written when a jump is handled.
     */
    var lastJumpTime: Long = 0
    var tapState: TapState = NORMAL

    fun onSingleTap(event: MotionEvent) {
        tapState = tapState.onSingleTap(event)
    }

    fun onDoubleTap(event: MotionEvent) {
        tapState = tapState.onDoubleTap(event)
    }

    fun onScaleBegin() {
        tapState = tapState.onScaleBegin()
    }

    fun onScaleEnd() {
        tapState = tapState.onScaleEnd()
    }

    fun onAdsComplete() {
        tapState = NORMAL
    }

    fun onPlayAd() {
        tapState = AD
    }
}
