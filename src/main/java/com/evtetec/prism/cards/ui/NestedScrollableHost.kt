/*
 * Sits between a ViewPager2 and a scrollable child and decides, for each touch gesture, whether
 * the pager may intercept it. On ACTION_DOWN it blocks interception by all ancestors. Once
 * movement passes the touch slop, it compares the gesture's axis with the pager's orientation. For
 * gestures along the pager's axis, the pager takes over only when the child cannot scroll further
 * that way. downX and downY carry the down position from onTouchDown to the later onTouchMove
 * calls.
 */
package com.evtetec.prism.cards.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrollable child inside a [ViewPager2] and keeps the pager from taking over
 * gestures that the child can still scroll with.
 */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    var downX = 0f
    var downY = 0f
    /**
     * Minimum travel in pixels, taken from the device configuration, before a move counts as a
     * scroll; smaller moves keep the decision made at ACTION_DOWN.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Only the first child is checked for scrollability; with no child, every check reports false.
     */
    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null
    private fun getParentViewPager(): ViewPager2? {
        // Walks up the parent chain until a ViewPager2 is found; a parent that is not a View, as
        // at the window root, ends the walk with null.
        var vpParent: View? = parent as? View

        while (vpParent != null && vpParent !is ViewPager2) {
            vpParent = vpParent.parent as? View
        }

        return vpParent as? ViewPager2
    }

    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Finger movement and content scrolling run opposite ways: a drag to the left (delta -20)
        // gives direction +1, which asks whether the child can scroll toward its end.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            // Any other value counts as "cannot scroll".
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(direction) == true
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(direction) == true
            else -> false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouch(e)
        // Interception itself is left to FrameLayout; this host only changes its ancestors'
        // disallow flag.
        return super.onInterceptTouchEvent(e)
    }

    fun handleInterceptTouch(e: MotionEvent) {
        // Without a ViewPager2 ancestor the gesture is not touched at all.
        val vpView = getParentViewPager() ?: return
        val orientation = vpView.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> onTouchDown(e)
            MotionEvent.ACTION_MOVE -> onTouchMove(e, orientation)
        }
    }

    fun onTouchDown(e: MotionEvent) {
        downX = e.x
        downY = e.y
        // Blocks interception by every ancestor from the start, because the gesture's axis is not
        // known yet; later moves may lift the block.
        parent.requestDisallowInterceptTouchEvent(true)
    }

    fun onTouchMove(e: MotionEvent, orientation: Int) {
        val dx = e.x - downX
        val dy = e.y - downY
        val isVpHorizontal = orientation == RecyclerView.HORIZONTAL

        // Movement along the pager's axis is halved, so it must clearly dominate. Example for a
        // horizontal pager: dx 30 and dy 10 give scaledDx 15 and scaledDy 10.
        val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
        val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

        // If both scaled values are at or below the slop, the flag stays as it is until a later
        // move.
        if (scaledDx > touchSlop || scaledDy > touchSlop) {
            updateParentIntercept(isVpHorizontal, scaledDy, scaledDx, orientation, dx, dy)
        }
    }

    fun updateParentIntercept(
        isVpHorizontal: Boolean,
        scaledDy: Float,
        scaledDx: Float,
        orientation: Int,
        dx: Float,
        dy: Float
    ) {
        // A tie counts as parallel. With scaledDx 15 and scaledDy 10 on a horizontal pager, true
        // differs from false, so the parallel branch runs.
        if (isVpHorizontal == (scaledDy > scaledDx)) {
            // Gesture is perpendicular
            parent.requestDisallowInterceptTouchEvent(false)
        } else {
            // Gesture is parallel
            val deltaToUse = if (isVpHorizontal) dx else dy
            // Continuing the example, dx 30 asks whether the child can scroll back (direction -1).
            // If it can, the pager stays blocked; at the child's start the flag is cleared so the
            // pager can turn the page.
            val allowChildScroll = canChildScroll(orientation, deltaToUse)
            parent.requestDisallowInterceptTouchEvent(allowChildScroll)
        }
    }
}
