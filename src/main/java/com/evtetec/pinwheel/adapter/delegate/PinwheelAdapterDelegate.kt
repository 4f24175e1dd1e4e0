package com.evtetec.pinwheel.adapter.delegate

import android.view.View
import android.view.ViewGroup
import com.evtetec.pinwheel.view.PinwheelItemAdapter
import com.evtetec.pinwheel.viewholder.PinwheelViewHolder

/**
 * Creates (or hands out pre-inflated) [PinwheelViewHolder]s for registered [PinwheelItemAdapter]s,
 * keyed by [K].
 */
interface PinwheelAdapterDelegate<K> {

    /**
     * Inflates, ahead of use, the given number of holders for each key.
     */
    fun preInflateView(view: View?, preInflationTask: List<Pair<K, Int>>)

    fun fetchViewHolder(viewGroup: ViewGroup, viewType: K): PinwheelViewHolder

    /**
     * The view type of a key: its index in registration order, -1 when not registered.
     */
    fun viewType(itemType: K): Int

    fun itemAdapter(itemType: K): PinwheelItemAdapter<*>?
}
