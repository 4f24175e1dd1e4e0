/*
 * Contract for registering ItemAdapters and looking them up by integer item type.
 */
package com.evtetec.pinwheel.v2

interface ItemAdapterRegistry {
    fun registerItemAdapter(itemAdapter: ItemAdapter<*, *, *>): Boolean
    fun getItemAdapter(itemType: Int): ItemAdapter<*, *, *>?
}
