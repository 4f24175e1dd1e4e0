/*
 * Shows PinwheelDataItemV2 items in a RecyclerView. Each item's ItemAdapter layoutId is its view
 * type, and a ViewHolderFactory checks its cache before inflating. Each bind subscribes to the
 * Observable returned by the item's adapter and forwards its events into one subject, exposed as
 * events. Subscriptions are tracked both in a CompositeDisposable and per ViewHolder, so a rebind
 * or recycle can end the subscription of that holder's earlier item.
 */
package com.evtetec.pinwheel.v2

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtetec.pinwheel.v2.visibilityevents.VisibilityEventsRegistry
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Executor

open class PinwheelAdapterV2<ItemType, EventType : Any>(
        itemAdapters: Set<ItemAdapter<ItemType, *, *>>,
        diffUtilItemCallback: DiffUtil.ItemCallback<PinwheelDataItemV2<out ItemType, EventType, *>>,
        diffBackgroundThreadExecutor: Executor? = null,
        visibilityEventsGeneratorRegistry: VisibilityEventsRegistry? = null)
    : ListAdapter<PinwheelDataItemV2<out ItemType, EventType, *>, PinwheelViewHolderV2>(
        AsyncDifferConfig.Builder(diffUtilItemCallback)
                .setBackgroundThreadExecutor(diffBackgroundThreadExecutor)
                .build()),
        ItemAdapterRegistry,
        ViewHolderFactory2
{
    // Shared registry and ViewHolder cache backing both interfaces
    private val viewHolderFactory = ViewHolderFactory(MapItemAdapterRegistry(itemAdapters), ViewHolderCache())

    private val compositeDisposable = CompositeDisposable()

    private val disposables: MutableMap<PinwheelViewHolderV2, Disposable> = mutableMapOf()

    private val eventSubject = PublishSubject.create<EventType>()
    // hide() exposes the events without letting callers push into the subject.
    val events: Observable<EventType>
        get() = eventSubject.hide()

    open fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): PinwheelViewHolderV2 {
        return viewHolderFactory.createViewHolder(viewGroup, viewType)
    }

    override fun onBindViewHolder(viewHolder: PinwheelViewHolderV2, position: Int) {
        // CompositeDisposable.remove also disposes, so events from the item that was bound to this
        // holder stop before the new binding starts.
        disposables[viewHolder]?.let { compositeDisposable.remove(it) }
        val disposable = getItem(position)
                .bind(viewHolder)
                .subscribe { eventSubject.onNext(it) }
                .addTo(compositeDisposable)
        disposables[viewHolder] = disposable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinwheelViewHolderV2 {
        return createItemViewHolder(parent, viewType)
    }

    override fun onViewRecycled(viewHolder: PinwheelViewHolderV2) {
        // Ends the holder's subscription so a recycled view no longer emits events for its old
        // item.
        disposables[viewHolder]?.dispose()
        viewHolder.onVisible()
    }

    override fun createViewHolder(itemAdapter: ItemAdapter<*, *, *>): PinwheelViewHolderV2? {
        return viewHolderFactory.createViewHolder(itemAdapter)
    }

    override fun registerItemAdapter(itemAdapter: ItemAdapter<*, *, *>): Boolean {
        return viewHolderFactory.registerItemAdapter(itemAdapter)
    }

    override fun getItemAdapter(itemType: Int): ItemAdapter<*, *, *>? {
        return viewHolderFactory.getItemAdapter(itemType)
    }

    override fun getItemId(position: Int): Long {
        // Uses the item's identifier lambda, which by default gives the data's hashCode.
        return getItem(position).identifier()
    }

    override fun getItemViewType(position: Int): Int {
        // Must match the registry keys, which are layoutIds, so that createItemViewHolder can find
        // the adapter.
        return getItem(position).itemAdapter.layoutId
    }
}
