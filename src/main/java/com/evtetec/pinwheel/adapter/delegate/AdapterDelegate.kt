/*
 * Maps view-type indices to registered PinwheelItemDefinition keys and builds ViewHolders through
 * the matching definition. The key list is a snapshot of the map's keys in iteration order, so
 * indexOfType and createViewHolder give the same index for a key. Creation first tries a per-key
 * pool of ViewHolders. Otherwise it asks the definition to create one and marks it visible.
 */
package com.evtetec.pinwheel.adapter.delegate

import android.view.ViewGroup
import com.evtetec.log.LogRouter
import com.evtetec.pinwheel.view.PinwheelItemDefinition
import com.evtetec.pinwheel.viewholder.PinwheelViewHolder

/**
 * Delegate which retrieves/creates [PinwheelViewHolder]s based off data structures passed in.
 *
 * @param <K> the type of object used to key registered [PinwheelItemDefinition]s.
 */
open class AdapterDelegate<K>(itemAdapterDictionary: Map<K, PinwheelItemDefinition<*>>) {
    protected val itemAdapters: Map<K, PinwheelItemDefinition<*>> = itemAdapterDictionary
    private val viewHolderPool: MutableMap<K, MutableList<PinwheelViewHolder>> = mutableMapOf()
    /**
     * Fixed at construction, so index lookups stay stable.
     */
    private val keys: List<K> = itemAdapterDictionary.keys.toList()

    /**
     * Creates a [PinwheelViewHolder] for a given ViewGroup and item type.
     */
    fun createViewHolder(viewGroup: ViewGroup, viewType: Int): PinwheelViewHolder {
        // viewType must come from indexOfType; for keys [A, B], type 1 resolves to B.
        val key = keys[viewType]
        return createViewHolderForType(viewGroup, key)
    }

    protected open fun createViewHolderForType(viewGroup: ViewGroup, viewType: K): PinwheelViewHolder {
        var viewHolder = getCachedViewHolder(viewType)
        if (viewHolder == null) {
            LogRouter.fourthChannel.log("onCreateViewHolder: viewType: $viewType")
            val itemAdapter = itemAdapters[viewType]
            // A key that is absent from itemAdapters throws IllegalStateException instead of
            // returning null.
            viewHolder = itemAdapter?.run {
                createViewHolder(viewGroup.context, viewGroup).apply { onVisible() }
            } ?: throwNotRegistered(viewType)
        } else {
            LogRouter.fourthChannel.log("returning cached view, viewType: $viewType")
        }
        return requireNotNull(viewHolder)
    }

    protected fun getCachedViewHolder(viewType: K): PinwheelViewHolder? {
        return viewHolderPool[viewType]?.removeFirst()
    }

    private fun <E> MutableList<E>.removeFirst() = elementAt(0).also { remove(it) }

    protected fun throwNotRegistered(viewType: K): Nothing {
        throw IllegalStateException("viewType: $viewType, is not registered with this adapter")
    }

    /**
     * Returns -1 when the key is not registered.
     */
    open fun indexOfType(itemType: K): Int {
        return keys.indexOf(itemType)
    }
}
