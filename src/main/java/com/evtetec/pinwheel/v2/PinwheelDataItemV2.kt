/*
 * Pairs data with the ItemAdapter that binds it. The default identifier is the data's hashCode, or
 * 0 when data is null.
 */
package com.evtetec.pinwheel.v2

import io.reactivex.Observable

class PinwheelDataItemV2<DataType, EventType, ViewHolderType: PinwheelViewHolderV2>(
        val data: DataType,
        val itemAdapter: ItemAdapter<DataType, EventType, ViewHolderType>,
        val identifier: () -> Long = { (data?.hashCode() ?: 0).toLong()})
{
    fun bind(viewHolder: PinwheelViewHolderV2) : Observable<EventType> {
        return itemAdapter.bindViewHolder(viewHolder, data)
    }
}
