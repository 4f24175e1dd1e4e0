/*
 * Contract for building a v2 view holder for an item adapter, or returning null.
 */
package com.evtetec.pinwheel.v2

interface ViewHolderFactory2 {
    fun createViewHolder(itemAdapter: ItemAdapter<*, *, *>): PinwheelViewHolderV2?
}
