/*
 * Reports which item a SnapHelper snaps to whenever it changes. snapPosition maps the snap view to
 * its adapter position through the layout manager. The listener calls it on each scroll step, or
 * only when scrolling stops for the idle behavior, and compares the result with the last reported
 * value.
 */
package com.evtetec.ui.widgets.scrolling

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

internal fun SnapHelper.snapPosition(recyclerView: RecyclerView): Int {

    // A missing layout manager or snap view yields NO_POSITION, which the listener reports as a
    // change like any other value.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

    return layoutManager.getPosition(snapView)
}

/**
 * Reports the snapped position to [onSnapPositionChangeListener] whenever it changes: on every
 * scroll step, or only once scrolling settles when [behavior] is [Behavior.NOTIFY_ON_SCROLL_STATE_IDLE].
 * A null [behavior] means [Behavior.NOTIFY_ON_SCROLL].
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior? = Behavior.NOTIFY_ON_SCROLL,
    private val onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION, so the first call that finds a snap view always notifies.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior != Behavior.NOTIFY_ON_SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val position = snapHelper.snapPosition(recyclerView)
        if (position != snapPosition) {
            onSnapPositionChangeListener?.onSnapPositionChange(position)
            // Stored after notifying, and advanced even when no listener is set.
            snapPosition = position
        }
    }
}
