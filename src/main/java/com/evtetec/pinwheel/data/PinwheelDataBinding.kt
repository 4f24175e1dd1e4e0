package com.evtetec.pinwheel.data

import com.evtetec.pinwheel.viewholder.PinwheelViewHolder
import io.reactivex.subjects.PublishSubject

/**
 * Binds a [PinwheelDataItem] to a [PinwheelViewHolder]
 *
 * @param viewHolder - the [PinwheelViewHolder] to bind the data item to
 * @param cardCardEvent - the [PublishSubject] used for publishing user interaction events whithin an item
 */
internal fun <T> PinwheelDataItem<T>.bindDataItem(viewHolder: PinwheelViewHolder, cardCardEvent: PublishSubject<Any>) {
    // T ties data to itemAdapter, so the call compiles without a cast even when the item is held
    // as out Identifiable.
    itemAdapter.bindData(viewHolder, data, cardCardEvent)
}
