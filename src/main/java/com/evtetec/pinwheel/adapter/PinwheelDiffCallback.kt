package com.evtetec.pinwheel.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evtetec.pinwheel.data.PinwheelDataItem
import com.melrolio.pinwheel.data.Identifiable

/**
 * A [DiffUtil.ItemCallback] for processing diffs on [PinwheelDataItem] lists.
 */
class PinwheelDiffCallback : DiffUtil.ItemCallback<PinwheelDataItem<out Identifiable>>() {
    /**
     * Identity comes from data.id, and content equality from isSameItem.
     */
    override fun areItemsTheSame(oldItem: PinwheelDataItem<out Identifiable>, newItem: PinwheelDataItem<out Identifiable>): Boolean {
        return oldItem.data.id == newItem.data.id
    }

    override fun areContentsTheSame(oldItem: PinwheelDataItem<out Identifiable>, newItem: PinwheelDataItem<out Identifiable>): Boolean {
        return oldItem.data.isSameItem(newItem.data)
    }

    /**
     * A non-null payload lets RecyclerView rebind the existing holder instead of animating the
     * change with a second holder.
     */
    override fun getChangePayload(oldItem: PinwheelDataItem<out Identifiable>, newItem: PinwheelDataItem<out Identifiable>): Any? {
        return Unit // Unit is reported as the payload for every changed item
    }
}
