package com.evtetec.prism.cards.ui.layoutmanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal [LinearLayoutManager] that sets each child's width from [itemWidth].
 */
class PrismHorizontalLinearLayoutManager protected constructor() : LinearLayoutManager(null) {

    val itemWidth: Int
        get() {
            if (itemCount > 0) {
                itemCount
                // a non-empty row cannot be sized and fails here
                throw NullPointerException()
            }
            return itemCount
        }

    /**
     * Writes the width into lp before the superclass check, so every params object checked here is
     * resized; a null lp is left alone.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        lp?.width = itemWidth
        return super.checkLayoutParams(lp)
    }
}
