/*
 * Keeps ItemAdapters keyed by their layoutId, which serves as the item type.
 */
package com.evtetec.pinwheel.v2

class MapItemAdapterRegistry(
        itemAdapters: Set<ItemAdapter<*, *, *>>) :
        ItemAdapterRegistry
{
    // Adapters that share a layoutId collapse into one entry, the last in iteration order.
    private val adaptersByType: MutableMap<Int, ItemAdapter<*, *, *>> =
            itemAdapters.associateByTo(mutableMapOf(), {
                it.layoutId
            })

    override fun registerItemAdapter(itemAdapter: ItemAdapter<*, *, *>): Boolean {
        // Registration never replaces an existing entry and returns false instead.
        return if (adaptersByType[itemAdapter.layoutId] == null) {
            adaptersByType[itemAdapter.layoutId] = itemAdapter
            true
        } else {
            false
        }
    }

    override fun getItemAdapter(itemType: Int): ItemAdapter<*, *, *>? = adaptersByType[itemType]
}
