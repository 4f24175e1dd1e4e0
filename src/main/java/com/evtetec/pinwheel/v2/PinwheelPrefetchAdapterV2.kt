/*
 * Signals that more data should be loaded as the list nears its end. Each bind and each list
 * replacement runs accessPosition. It pushes a PositionAccessedEvent on accessEvents when the
 * position lies within prefetchDistance of itemCount, then records the position. currentPosition
 * is the only state kept between calls, so it can be checked again after a new list arrives.
 */
package com.evtetec.pinwheel.v2

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Executor
import kotlin.math.min

/**
 * Adapter that emits [PositionAccessedEvent] on [accessEvents] whenever an accessed position
 * lies within [prefetchDistance] items of the end of the list.
 */
class PinwheelPrefetchAdapterV2<ItemType : Any, EventType : Any>(
    val prefetchDistance: Int,
    itemAdapters: Set<ItemAdapter<ItemType, *, *>>,
    diffUtilItemCallback: DiffUtil.ItemCallback<PinwheelDataItemV2<out ItemType, EventType, *>>,
    diffBackgroundThreadExecutor: Executor? = null
) : PinwheelAdapterV2<ItemType, EventType>(itemAdapters, diffUtilItemCallback, diffBackgroundThreadExecutor) {
    var currentPosition: Int = 0
    val accessEvents: PublishSubject<PositionAccessedEvent> = PublishSubject.create()

    override fun onCurrentListChanged(
        previousList: MutableList<PinwheelDataItemV2<out ItemType, EventType, *>>,
        currentList: MutableList<PinwheelDataItemV2<out ItemType, EventType, *>>
    ) {
        if (currentList.isNotEmpty()) {
            // Clamps the saved position to the last valid index before checking it again. For
            // example, currentPosition 50 with a new 20-item list accesses 19. A list that is
            // still short therefore triggers another event.
            accessPosition(min(currentPosition, currentList.size - 1))
        } else {
            // An empty list has no valid index, so the position resets instead of being checked.
            currentPosition = 0
        }
    }

    override fun onBindViewHolder(viewHolder: PinwheelViewHolderV2, position: Int) {
        // Runs before the base bind, so the event fires for every bound position, including
        // repeated binds of the same one.
        accessPosition(position)
        super.onBindViewHolder(viewHolder, position)
    }

    fun accessPosition(accessedPosition: Int) {
        // With prefetchDistance 5 and itemCount 20, position 15 gives 0 and emits, while 14 gives
        // -1 and does not. Nothing prevents duplicates: each qualifying access emits again.
        if (accessedPosition + prefetchDistance - itemCount >= 0) accessEvents.onNext(
            PositionAccessedEvent
        )
        currentPosition = accessedPosition
    }

    object PositionAccessedEvent : Any()
}
