/*
 * Binds a data item by handing its own data and the event subject to its item adapter.
 */
@file:JvmName("PinwheelDataItemKt")

package com.evtetec.pinwheel.data

import com.evtetec.pinwheel.viewholder.PinwheelViewHolder
import io.reactivex.subjects.PublishSubject

fun <T> PinwheelDataItem<T>.bind(viewHolder: PinwheelViewHolder, cardCardEvent: PublishSubject<Any>) {
    itemAdapter.bindData(viewHolder, data, cardCardEvent)
}
