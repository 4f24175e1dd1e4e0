/*
 * Contract for setting up the layout of a RecyclerView group from its GroupStyle and a
 * per-position item lookup.
 */
package com.evtetec.prism.cards.ui

import androidx.recyclerview.widget.RecyclerView
import com.evtetec.model.prism.GroupStyle
import com.evtetec.prism.card.Component

interface RecyclerLayoutBinder {

    /**
     * The provider may return null for a position.
     */
    fun setupGroupLayout(recyclerView: RecyclerView, style: GroupStyle, itemProvider: (position: Int) -> Component<*>?)
}
