/*
 * Describes one kind of list item. createViewHolder inflates layoutId into a detached view and
 * hands it to the subclass's newViewHolder. bindData fills a holder with a T and a subject for
 * card events. onViewHolderBound is an empty hook.
 */
package com.evtetec.pinwheel.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetec.pinwheel.viewholder.PinwheelViewHolder
import com.evtetec.pinwheel.visibilityevents.VisibilityEventsGeneratorRegistry
import io.reactivex.subjects.PublishSubject

@Suppress("UNCHECKED_CAST")
abstract class PinwheelItemDefinition<T>(visibilityEventsGeneratorRegistry: VisibilityEventsGeneratorRegistry? = null) {

    abstract val layoutId: Int

    fun inflateItemView(context: Context, layoutId: Int, parent: ViewGroup) : View {
        // Passing the parent supplies layout params. attachToRoot stays false because RecyclerView
        // adds item views itself, and adding the view here too would give it two parents.
        return LayoutInflater.from(context).inflate(layoutId, parent, false)
    }

    open fun onViewHolderBound(viewHolder : PinwheelViewHolder) { }

    fun createViewHolder(context: Context, parent: ViewGroup) : PinwheelViewHolder {
        // Subclasses decide only the holder type; inflation always uses this definition's
        // layoutId.
        return newViewHolder(inflateItemView(context, layoutId, parent))
    }

    abstract fun bindData(viewHolder: PinwheelViewHolder, data: T, cardCardEvent: PublishSubject<Any>)

    abstract fun newViewHolder(view : View) : PinwheelViewHolder
}
