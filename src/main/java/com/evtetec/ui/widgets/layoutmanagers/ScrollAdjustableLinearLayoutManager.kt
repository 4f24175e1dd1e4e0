package com.evtetec.ui.widgets.layoutmanagers

import android.content.Context

/** A LinearLayoutManager that allows its children to expand and fill up available space and allows
 *  dynamic scrolling enabling/disabling */
open class ScrollAdjustableLinearLayoutManager : ExpandableLinearLayoutManager {

    protected constructor(context: Context) : super(context)

    /**
     * Both return false while scrollingEnabled is false, its initial value, whatever the
     * superclass allows.
     */
    override fun canScrollHorizontally(): Boolean = scrollingEnabled && super.canScrollHorizontally()
    override fun canScrollVertically(): Boolean = scrollingEnabled && super.canScrollVertically()

    var scrollingEnabled = false
}
