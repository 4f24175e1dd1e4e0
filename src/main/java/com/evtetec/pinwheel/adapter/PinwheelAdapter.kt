/*
 * Shows a list of PinwheelDataItem values in a RecyclerView, and ListAdapter diffs each new list
 * with PinwheelDiffCallback on the given executor, or on the library default when that executor is
 * null. A view type is the position of the item's definition class in the AdapterDelegate's key
 * list. The delegate turns that index back into a ViewHolder. Binding passes the item's data and
 * the shared cardEventsPublisher to the item's own definition.
 */
package com.evtetec.pinwheel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.pinwheel.adapter.delegate.AdapterDelegate
import com.evtetec.pinwheel.data.PinwheelDataItem
import com.evtetec.pinwheel.data.bindDataItem
import com.evtetec.pinwheel.view.PinwheelItemDefinition
import com.evtetec.pinwheel.viewholder.PinwheelViewHolder
import com.melrolio.pinwheel.data.Identifiable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Executor

/**
 * An implementation of the [RecyclerView.Adapter] which supports rendering a collection of
 * [PinwheelDataItem]s, utilizing the registered [PinwheelItemDefinition]s for binding [RecyclerView.ViewHolder]s.
 */
open class PinwheelAdapter(
        private val adapterDelegate: AdapterDelegate<in Class<out PinwheelItemDefinition<*>>>,
        private val cardEventsPublisher: PublishSubject<Any> = PublishSubject.create(),
        diffBackgroundThreadExecutor: Executor? = null)
    : ListAdapter<PinwheelDataItem<out Identifiable>, PinwheelViewHolder>(
        AsyncDifferConfig.Builder(PinwheelDiffCallback())
                .setBackgroundThreadExecutor(diffBackgroundThreadExecutor)
                .build())
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinwheelViewHolder {
        return adapterDelegate.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(viewHolder: PinwheelViewHolder, position: Int) {
        getItem(position).bindDataItem(viewHolder, cardEventsPublisher)
    }

    override fun onViewRecycled(holder: PinwheelViewHolder) {
        super.onViewRecycled(holder)
        // adapterPosition can be NO_POSITION or stale after a list update, so both checks stop
        // getItem from reading outside currentList.
        val position = holder.adapterPosition
        if (currentList.size > position && position != RecyclerView.NO_POSITION) {
            getItem(position).itemAdapter.onViewHolderBound(holder)
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).data.id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // An unregistered definition class gives -1 here, which later fails in createViewHolder
        // when it indexes the key list.
        return adapterDelegate.indexOfType(getItem(position).itemAdapter.javaClass)
    }
}
