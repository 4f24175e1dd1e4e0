/*
 * Adapts item rendering to ViewBinding: each view holder it creates pairs the inflated view with a
 * binder from createBinder. The final bind and recycle hooks require that bindable holder type,
 * throwing IllegalArgumentException otherwise, then pass its binder to the subclass's bindView or
 * onBinderRecycled.
 */
package com.evtetec.pinwheel.view

import android.view.View
import androidx.viewbinding.ViewBinding
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.viewholder.PinwheelBindableViewHolder
import com.evtetec.pinwheel.viewholder.PinwheelViewHolder
import com.evtetec.pinwheel.visibilityevents.VisibilityEventsGeneratorRegistry
import io.reactivex.subjects.PublishSubject
import java.text.ParseException

abstract class PinwheelBindableItemAdapter<T>(
    visibilityEventsGeneratorRegistry: VisibilityEventsGeneratorRegistry? = null
) : PinwheelItemAdapter<T>(visibilityEventsGeneratorRegistry) {

    /**
     * Set on the holder at every bind; a subclass returning false keeps its views out of
     * recycling.
     */
    open val recyclable = true

    final override fun createViewHolder(view: View): PinwheelBindableViewHolder =
        PinwheelBindableViewHolder(view, createBinder(view))

    final override fun onViewHolderRecycled(viewHolder: PinwheelViewHolder) {
        require(viewHolder is PinwheelBindableViewHolder) {
            "ViewHolder has to be a ${PinwheelBindableViewHolder::class.simpleName}."
        }

        onBinderRecycled(viewHolder.viewBinder)
    }

    open fun onBinderRecycled(viewBinder: ViewBinding) {
        // Unregisters the binding's root view from visibility events; without a registry nothing
        // happens.
        visibilityEventsGeneratorRegistry?.unregisterFromVisibilityEvents(viewBinder.root)
    }

    final override fun bindView(
        viewHolder: PinwheelViewHolder,
        data: T,
        cardCardEvent: PublishSubject<PinwheelCardEvent>
    ) {
        require(viewHolder is PinwheelBindableViewHolder)
        viewHolder.setIsRecyclable(recyclable)
        bindView(viewHolder.viewBinder, data, cardCardEvent)
    }

    /**
     * Implementations may throw ParseException while rendering the data.
     */
    @Throws(ParseException::class)
    abstract fun bindView(viewBinder: ViewBinding, data: T, cardCardEvent: PublishSubject<PinwheelCardEvent>)
    abstract fun createBinder(view: View): ViewBinding
}
