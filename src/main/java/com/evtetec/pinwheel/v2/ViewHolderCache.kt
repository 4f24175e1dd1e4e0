/*
 * Supplies ViewHolders from per-adapter queues held in concurrent collections.
 */
package com.evtetec.pinwheel.v2

import com.evtetec.log.LogRouter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ConcurrentMap

class ViewHolderCache: ViewHolderFactory2 {

    private val viewHoldersByAdapter: ConcurrentMap<ItemAdapter<*, *, *>, ConcurrentLinkedQueue<PinwheelViewHolderV2>> =
            ConcurrentHashMap()


    override fun createViewHolder(itemAdapter: ItemAdapter<*, *, *>): PinwheelViewHolderV2? {
        val queue = viewHoldersByAdapter[itemAdapter]
        // poll returns null on an empty queue, and a missing queue also gives null, which tells
        // the caller to inflate a new holder.
        val viewHolder = queue?.poll()

        LogRouter.fourthChannel.log("Returning cached ViewHolder $viewHolder for: $itemAdapter.  Instances remaining in cache: ${queue?.size}")

        return viewHolder
    }

}
