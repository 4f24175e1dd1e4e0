/*
 * Tells DiffUtil how two screen item lists relate: positions holding the same view type count as
 * the same item, whatever their data.
 */
package com.evtetec.commerce.screen.view

import androidx.recyclerview.widget.DiffUtil

internal class ScreenItemDiffUtil(private val oldScreenItems: List<ScreenItem>, private val newScreenItems: List<ScreenItem>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldScreenItems[oldItemPosition].viewType() == newScreenItems[newItemPosition].viewType()

    override fun getOldListSize() = oldScreenItems.size

    override fun getNewListSize() = newScreenItems.size

    /**
     * A group is always reported as changed, even when equal, so its row always gets a change
     * update.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldScreenItems[oldItemPosition] == newScreenItems[newItemPosition] && newScreenItems[newItemPosition] !is ScreenGroupData
}
