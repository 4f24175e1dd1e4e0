/*
 * Extends a RecyclerView SnapHelper to report the adapter position of the view it currently snaps
 * to.
 */
package com.melrolio.ui.widgets.scrolling

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 *
 * Helper function for fetching the position of snap
 *
 */
fun SnapHelper.snapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    // A missing layout manager or snap view yields NO_POSITION instead of throwing.
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
