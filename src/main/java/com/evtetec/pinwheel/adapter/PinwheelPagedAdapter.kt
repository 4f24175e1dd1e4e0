/*
 * Adds a paging signal to the base adapter. A PagingEvent is emitted to pagingEvents() subscribers
 * when a position within prefetchDistance of the list end is bound. It is also emitted when a new
 * list arrives and the last bound position is that close to its end. The last bound position is
 * kept so that each replaced list can be checked again.
 */
package com.evtetec.pinwheel.adapter

import com.evtetec.pinwheel.adapter.delegate.AdapterDelegate
import com.evtetec.pinwheel.data.PinwheelDataItem
import com.evtetec.pinwheel.view.PinwheelItemDefinition
import com.evtetec.pinwheel.viewholder.PinwheelViewHolder
import com.melrolio.pinwheel.data.Identifiable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Executor

open class PinwheelPagedAdapter(
        private val prefetchDistance: Int,
        adapterDelegate: AdapterDelegate<in Class<out PinwheelItemDefinition<*>>>,
        cardEventsPublisher: PublishSubject<Any>,
        diffBackgroundThreadExecutor: Executor? = null
) : PinwheelAdapter(adapterDelegate, cardEventsPublisher, diffBackgroundThreadExecutor) {
    private var lastAccessedPosition: Int = 0
    private val pagingEventPublisher: PublishSubject<PagingEvent> = PublishSubject.create()

    override fun onBindViewHolder(viewHolder: PinwheelViewHolder, position: Int) {
        checkAndNotifyPagingIfNeeded(position)
        super.onBindViewHolder(viewHolder, position)
    }

    object PagingEvent

    private fun checkAndNotifyPagingIfNeeded(accessedPosition: Int) {
        // With 20 items and prefetchDistance 5, binding position 15 gives 15 + 5 - 20 = 0, so an
        // event fires, while position 14 gives -1 and does not.
        if (accessedPosition + prefetchDistance - itemCount >= 0) {
            pagingEventPublisher.onNext(PagingEvent)
        }
        lastAccessedPosition = accessedPosition
    }

    override fun onCurrentListChanged(previousList: MutableList<PinwheelDataItem<out Identifiable>>, currentList: MutableList<PinwheelDataItem<out Identifiable>>) {
        if (currentList.isNotEmpty()) {
            // Clamped to the new last index because the list may now be shorter than the
            // remembered position; an empty list skips the check.
            checkAndNotifyPagingIfNeeded(Math.min(lastAccessedPosition, currentList.size - 1))
        }
    }

    fun pagingEvents(): Observable<PagingEvent> =
            pagingEventPublisher.hide()
}
