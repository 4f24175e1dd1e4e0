/*
 * Maps keys of type K to item adapters and turns each key into an Int view type, its index in a
 * registration list. It supplies view holders, preferring ones inflated in advance. For
 * pre-inflation, preInflateView must run first: it creates the async inflater, and each finished
 * inflation adds a holder to a per-key cache. fetchViewHolder draws from that cache before it
 * builds holders directly. Unknown keys raise IllegalStateException.
 */
package com.evtetec.pinwheel.adapter.delegate

import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.evtetec.log.DevLog
import com.evtetec.pinwheel.view.PinwheelItemAdapter
import com.evtetec.pinwheel.viewholder.PinwheelViewHolder

open class RawAdapterDelegate<K>(private val itemAdapterDictionary: MutableMap<K, PinwheelItemAdapter<*>>) : PinwheelAdapterDelegate<K> {
    private lateinit var asyncInflater: AsyncLayoutInflater
    /**
     * List order defines the Int view types; registerItemAdapter appends, so existing types keep
     * their numbers.
     */
    private val viewTypeRegistry = itemAdapterDictionary.keys.toMutableList()
    private val viewHolderCache = mutableMapOf<K, MutableList<PinwheelViewHolder>>()

    override fun preInflateView(view: View?, preInflationTask: List<Pair<K, Int>>) {
        // Does nothing when the view or its context is null, and no inflater is created then.
        view?.context?.let { context ->
            asyncInflater = AsyncLayoutInflater(context)
            processPreInflation(preInflationTask, view as? ViewGroup)
        }
    }

    override fun fetchViewHolder(viewGroup: ViewGroup, viewType: K): PinwheelViewHolder {
        var viewHolder: PinwheelViewHolder? = pullOutViewHolder(viewType)
        if (viewHolder == null) {
            DevLog.debug("onCreateViewHolder: viewType: $viewType")
            itemAdapterDictionary[viewType]?.let {
                viewHolder = it.viewHolder(viewGroup.context, viewGroup)
                // Only freshly built holders get onVisible here; cached ones are returned
                // unchanged.
                viewHolder?.onVisible()
            } ?: run { throwViewTypeNotFoundException(viewType) }
        } else {
            DevLog.debug("returning cached view, viewType: $viewType")
        }

        return requireNotNull(viewHolder)
    }

    private fun throwViewTypeNotFoundException(viewType: K) {
        throw IllegalStateException("viewType: $viewType, is not registered with this adapter")
    }

    /**
     * Pre-inflate View Holders a given list of View Types [inflateViewHolders] is a list of ordered pairs
     * containing view types and their required view holder count.
     */
    private fun processPreInflation(inflateViewHolders: List<Pair<K, Int>>, parent: ViewGroup? = null) {
        inflateViewHolders.forEach { instruction ->
            val viewType = instruction.first
            val itemAdapter = itemAdapterDictionary[viewType]
            val viewHoldersCount = instruction.second

            itemAdapter?.let {
                // Each holder is a separate async inflation whose callback runs later on the main
                // thread, so the cache fills after this returns; a count of zero or less inflates
                // nothing.
                for (i in 0 until viewHoldersCount) {
                    asyncInflater.inflate(it.layoutId, parent) { view, _, _ ->
                        addToCache(viewType, it.createViewHolder(view))
                    }
                }
            }
                    ?: run { throwViewTypeNotFoundException(viewType) }
        }
    }

    private fun addToCache(viewType: K, pinwheelViewHolder: PinwheelViewHolder) {
        viewHolderCache.getOrPut(viewType, { mutableListOf() }).add(pinwheelViewHolder)
    }

    fun registerItemAdapter(viewType: K, pinwheelItemAdapter: PinwheelItemAdapter<*>) {
        itemAdapterDictionary[viewType] = pinwheelItemAdapter
        viewTypeRegistry.add(viewType)
    }

    /**
     * Hands out the oldest cached holder for the key, or null when nothing is cached.
     */
    private fun pullOutViewHolder(viewType: K): PinwheelViewHolder? =
            viewHolderCache[viewType]?.removeAtOrNull(0)

    /**
     * An unregistered key yields -1.
     */
    override fun viewType(itemType: K): Int =
            viewTypeRegistry.indexOf(itemType)

    override fun itemAdapter(itemType: K): PinwheelItemAdapter<*>? =
            itemAdapterDictionary[itemType]

    // helper for using with RecyclerView.Adapter
    fun fetchViewHolder(viewGroup: ViewGroup, viewType: Int): PinwheelViewHolder =
            fetchViewHolder(viewGroup, viewTypeRegistry[viewType])


    /**
     * Removes by value, which drops the element found at that index; an out-of-range index gives
     * null and leaves the list as it is.
     */
    private fun <E> MutableList<E>.removeAtOrNull(index: Int): E? {
        val item = getOrNull(index)
        this.remove(item)
        return item
    }
}
