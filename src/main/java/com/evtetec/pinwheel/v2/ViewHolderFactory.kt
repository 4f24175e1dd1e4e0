/*
 * Resolves a view type to its registered ItemAdapter and delegates registry calls. It returns a
 * cached ViewHolder when one exists and otherwise inflates one through the adapter.
 */
package com.evtetec.pinwheel.v2

import android.view.ViewGroup

class ViewHolderFactory(
        private val itemAdapterRegistry: ItemAdapterRegistry,
        private val viewHolderCache: ViewHolderFactory2):
        ItemAdapterRegistry by itemAdapterRegistry,
        ViewHolderFactory2
{
    override fun createViewHolder(itemAdapter: ItemAdapter<*, *, *>): PinwheelViewHolderV2? {
        return viewHolderCache.createViewHolder(itemAdapter)
    }

    fun createViewHolder(viewGroup: ViewGroup, viewType: Int): PinwheelViewHolderV2 {
        // An unregistered view type throws IllegalArgumentException rather than returning null.
        val adapter = getItemAdapter(viewType) ?: throw IllegalArgumentException("Cannot create ViewHolder for unregistered type: $viewType")

        // Prefer a cached ViewHolder, otherwise let the adapter inflate a new one
        return createViewHolder(adapter) ?: adapter.createViewHolder(viewGroup.context, viewGroup)

    }

}
