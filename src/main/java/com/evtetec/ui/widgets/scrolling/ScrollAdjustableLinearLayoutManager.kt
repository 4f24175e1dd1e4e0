package com.evtetec.ui.widgets.scrolling

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Extension of LinearLayoutManager that provides the capability
 * of disallowing / allowing scrolling of the contents of the linear layout.
 */
open class ScrollAdjustableLinearLayoutManager : LinearLayoutManager {

    /**
     * When false, both axes report no scrolling whatever the orientation; it is read on every
     * query, so changes apply at once.
     */
    var canScroll = true

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    /**
     * Defaults to a vertical, non-reversed layout.
     */
    constructor(context: Context) : this(context, RecyclerView.VERTICAL, false)

    override fun canScrollHorizontally(): Boolean {
        return canScroll && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return canScroll && super.canScrollVertically()
    }
}
