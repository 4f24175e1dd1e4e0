package com.evtetec.ui.widgets.layoutmanagers

/** A LinearLayoutManager that allows its children to expand and fill up available space and allows
 *  dynamic scrolling enabling/disabling */
open class ScrollAdjustableLinearLayoutManager : ExpandableLinearLayoutManager {

    // Always fails: the superclass requires a non-null context.
    protected constructor() : super(null!!)

    /**
     * Both return false while scrollingEnabled is false, its initial value, whatever the
     * superclass allows.
     */
    override fun canScrollHorizontally(): Boolean = scrollingEnabled && super.canScrollHorizontally()
    override fun canScrollVertically(): Boolean = scrollingEnabled && super.canScrollVertically()

    var scrollingEnabled = false
}
