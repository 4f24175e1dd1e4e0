package com.evtetec.ui.widgets.scrolling

import androidx.recyclerview.widget.RecyclerView

/**
 * Multiplies the touch slop (mTouchSlop) of this [RecyclerView], accessed by reflection,
 * keeping the result at least 1. A larger threshold makes a scroll harder to start.
 * Any failure is ignored.
 */
fun RecyclerView.setScrollThresholdMultiplier(multiplier: Float) {
    // A missing field or a non-Int value leaves the slop unchanged.
    try {
        val field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        field.isAccessible = true

        val touchSlop = field.get(this) as Int
        // Example: multiplier 1.5 with slop 8 gives 12; toInt truncates, and a result below 1
        // becomes 1.
        val result = (multiplier * touchSlop).toInt()

        field.set(this, result.coerceAtLeast(1))
    } catch (e: Exception) { }
}
