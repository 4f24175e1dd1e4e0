/*
 * A LinearLayoutManager that keeps a reference to the RecyclerView it is attached to, so its
 * accessibility hooks can reach the adapter. Each accessibility override looks the adapter up as a
 * CarouselAdapter. The lookup yields null when detached or for another adapter type. Every result
 * comes from the LinearLayoutManager behavior.
 */
package com.evtetec.ui.widgets.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView uses this four-argument constructor when the layout manager is named in XML
 * attributes.
 */
class AccessibleCircularLinearLayoutManager(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Non-null only between onAttachedToWindow and onDetachedFromWindow.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        super.onAttachedToWindow(recyclerView)
        this.recyclerView = recyclerView
    }
    override fun onDetachedFromWindow(view: RecyclerView?) {
        super.onDetachedFromWindow(view)
        // Cleared so the manager holds no reference to the view after detach.
        recyclerView = null
    }
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        (recyclerView?.adapter as? CarouselAdapter)?.getItem()
    }

    override fun getRowCountForAccessibility(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        (recyclerView?.adapter as? CarouselAdapter)?.getItem()
        return super.getRowCountForAccessibility(recycler, state)
    }

    override fun onInitializeAccessibilityNodeInfoForItem(recycler: RecyclerView.Recycler, state: RecyclerView.State, host: View, info: AccessibilityNodeInfoCompat) {
        (recyclerView?.adapter as? CarouselAdapter)?.getItem()
        super.onInitializeAccessibilityNodeInfoForItem(recycler, state, host, info)
    }
    override fun getColumnCountForAccessibility(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        (recyclerView?.adapter as? CarouselAdapter)?.getItem()
        return super.getColumnCountForAccessibility(recycler, state)
    }
}
