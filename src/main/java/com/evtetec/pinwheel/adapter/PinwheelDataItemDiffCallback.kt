/*
 * Tells DiffUtil how to compare pinwheel list items: two items are the same when their wrapped
 * data ids match, and unchanged when the data's isSameContent check passes.
 */
package com.evtetec.pinwheel.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evtetec.pinwheel.data.PinwheelDataItem
import com.melrolio.pinwheel.data.CardData

internal class PinwheelDataItemDiffCallback : DiffUtil.ItemCallback<PinwheelDataItem<out CardData>>() {

    override fun areItemsTheSame(oldItem: PinwheelDataItem<out CardData>, newItem: PinwheelDataItem<out CardData>): Boolean =
            oldItem.data.id == newItem.data.id

    override fun areContentsTheSame(oldItem: PinwheelDataItem<out CardData>, newItem: PinwheelDataItem<out CardData>): Boolean =
            oldItem.data.isSameContent(newItem.data)

    /**
     * Returning a non-null payload for every content change lets RecyclerView rebind the existing
     * holder in place instead of swapping it for a cross-fade.
     */
    override fun getChangePayload(oldItem: PinwheelDataItem<out CardData>, newItem: PinwheelDataItem<out CardData>): Any =
            Unit
}
