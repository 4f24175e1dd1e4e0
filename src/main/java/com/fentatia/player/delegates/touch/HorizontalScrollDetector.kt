package com.fentatia.player.delegates.touch

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.VelocityTracker
import androidx.annotation.VisibleForTesting
import com.fentatia.player.PlayerEvents
import com.fentatia.player.util.ScrollDirection
import com.fentatia.player.util.ScrollEvent
import kotlin.math.abs

/**
 * This class allows for scroll to seek
 */
internal class HorizontalScrollDetector(
        private val events: PlayerEvents,
        private val hitArea: Rect) {

    /**
     * X position at which the last horizontal scroll ended
     */
    var previousScrollXEnd = 0

    /**
     * The actual velocity tracker that tracks the SCROLL_X direction with the ACTION_DOWN event
     */
    @VisibleForTesting
    var velocityTrackerInstance: VelocityTracker? = null

    /**
     * Last emitted scroll event, re-sent as the final event when the gesture ends
     */
    @VisibleForTesting
    var priorScrollEvent: ScrollEvent? = null

    @VisibleForTesting
    var isScrolling = false
    @VisibleForTesting
    var startedInActiveRect = false

    private fun isXScroll(cumulativeDistanceX: Float, cumulativeDistanceY: Float) =
            abs(cumulativeDistanceX) > abs(cumulativeDistanceY)

    /**
     * If performed on the activeRect, then it will emit the scroll event, else it won't
     */
    fun handleHorizontalScrollInputs(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float
    ): Boolean {
        // Without a tracker (before onLifecycleStart or after onLifecycleStop), the scroll is not
        // consumed.
        velocityTrackerInstance ?: return false

        val dX = e2.x - e1.x
        val dY = e2.y - e1.y

        // Direction comes from total travel since the down event, not this callback's step. The
        // gesture must also have begun inside hitArea, which is checked at ACTION_DOWN.
        if (isXScroll(dX, dY) && startedInActiveRect) {
            isScrolling = true

            val scrollDirection = when {
                // a positive distanceX means the pointer moved to the left
                distanceX > 0 -> ScrollDirection.LEFT
                distanceX < 0 -> ScrollDirection.RIGHT
                else -> ScrollDirection.NONE
            }
            velocityTrackerInstance!!.addMovement(e2)
            // Units of 1000 give xVelocity in pixels per second, capped at 10000.
            velocityTrackerInstance!!.computeCurrentVelocity(1000, 10000f)
            // Cumulative X is measured from the down point. Delta flips distanceX's sign, so
            // distanceX 12 (pointer moved left) gives delta -12.
            val nearestScrollEvent = ScrollEvent(
                    scrollDirection,
                    dX.toInt(),
                    (-distanceX).toInt(),
                    velocityTrackerInstance!!.xVelocity,
                    false
            )

            // Kept so ACTION_UP can re-send it with the final flag set to true.
            priorScrollEvent = nearestScrollEvent

            events.clicks().scrollXEvent(nearestScrollEvent)

            previousScrollXEnd = e2.x.toInt()
            return true

        }

        return false
    }

    @SuppressLint("Recycle")
    fun onLifecycleStart() {
        velocityTrackerInstance = VelocityTracker.obtain()
    }

    fun onLifecycleStop() {
        // Once nulled, every handler here is a no-op until the next start.
        velocityTrackerInstance?.recycle()
        velocityTrackerInstance = null
    }

    fun performOnTouchUpOrDown(motionEvent: MotionEvent) {
        val tracker = velocityTrackerInstance ?: return
        when {
            // When the movement ends anywhere then we should fire the final off
            motionEvent.action == MotionEvent.ACTION_UP && isScrolling -> {
                if (priorScrollEvent != null && startedInActiveRect) {
                    val finalEvent = priorScrollEvent?.let {
                        ScrollEvent(
                                it.scrollXDirection,
                                it.scrollCumulativeX,
                                it.scrollDeltaX,
                                it.scrollVelocity,
                                true)
                    }

                    if (finalEvent != null) {
                        events.clicks().scrollXEvent(finalEvent)
                    }
                    // The tracker is only cleared when a final event was sent. State below is
                    // reset on any ACTION_UP after scrolling.
                    tracker.clear()
                }

                priorScrollEvent = null
                isScrolling = false
                startedInActiveRect = false
            }
            motionEvent.action == MotionEvent.ACTION_DOWN -> {
                // The hit test runs once per gesture, so a drag that leaves hitArea still emits.
                startedInActiveRect = hitArea.contains(motionEvent.x.toInt(), motionEvent.y.toInt())
                tracker.addMovement(motionEvent)
            }
        }
    }
}
