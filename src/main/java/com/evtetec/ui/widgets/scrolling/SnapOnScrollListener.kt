package com.evtetec.ui.widgets.scrolling

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Returns RecyclerView.NO_POSITION when no layout manager is attached or no view is snapped.
 */
internal fun SnapHelper.snapPosition(recyclerView: RecyclerView): Int {

    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

    return layoutManager.getPosition(snapView)
}
