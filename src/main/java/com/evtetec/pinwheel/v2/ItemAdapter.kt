/*
 * Base for per-type item binders: it inflates its layoutId into a ViewHolder of viewHolderClass
 * and binds data to it. Binding returns an Observable of the events the bound item produces.
 */
package com.evtetec.pinwheel.v2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable

abstract class ItemAdapter<in DataType, EventType, ViewHolderType: PinwheelViewHolderV2>(
        val viewHolderClass: Class<ViewHolderType> ) {

    fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, data: DataType): Observable<EventType> {
        // Throws ClassCastException if the holder was created for another adapter.
        val myViewHolder = viewHolder.cast(viewHolderClass)
        return bind(myViewHolder, data)

    }
    abstract fun bind(viewHolder: ViewHolderType, item: DataType) : Observable<EventType>

    abstract val layoutId: Int

    abstract fun newViewHolder(view: View): ViewHolderType

    fun createViewHolder(context: Context, parent: ViewGroup): ViewHolderType {
        val view = inflateView(context, layoutId, parent)

        return newViewHolder(view)

    }

    protected fun inflateView(context: Context, layoutId: Int, parent: ViewGroup): View {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return LayoutInflater.from(context).inflate(
                layoutId,
                parent,
                false)
    }
}
