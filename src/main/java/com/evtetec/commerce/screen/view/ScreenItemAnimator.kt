/*
 * RecyclerView item animator that lets PrismComponentViewHolder items record and run their own
 * change animations, while other holders keep the default behaviour. Those holders build their own
 * ItemHolderInfo before and after layout. In animateChange they then receive preInfo, postInfo and
 * the holderChanges subject. Pushing a holder into that subject marks its change as finished, and
 * disposeSubscription releases the subscription that listens for this.
 */
package com.evtetec.commerce.screen.view

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.prism.components.viewholder.PrismComponentViewHolder
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class ScreenItemAnimator : DefaultItemAnimator() {
    val holderChanges: PublishSubject<RecyclerView.ViewHolder> = PublishSubject.create()
    var changeSubscription:Disposable? = null

    /**
     * Each holder emitted on holderChanges is reported through dispatchChangeFinished with oldItem
     * set to false, meaning it is treated as the new holder of the change.
     */
    init {
        val change: (RecyclerView.ViewHolder) -> Unit = {
                holder -> dispatchChangeFinished(holder, false)
        }

        changeSubscription = holderChanges
            .hide()
            .map(change)
            .subscribe()
    }

    override fun canReuseUpdatedViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ): Boolean {
        // Opt out of change animations (this could be changed via isSupportsChangeAnimations)
        return true
    }

    override fun recordPostLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder
    ): ItemHolderInfo {
        return if (viewHolder is PrismComponentViewHolder<*>) {
            viewHolder.createItemHolderInfo()
        } else super.recordPostLayoutInformation(state, viewHolder)
    }

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): ItemHolderInfo {

        return if (viewHolder is PrismComponentViewHolder<*>) {
            viewHolder.createItemHolderInfo()
        } else super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        return if (newHolder is PrismComponentViewHolder<*>) {
            newHolder.animateChanges(preInfo, postInfo, holderChanges)
            // Returning false tells RecyclerView that runPendingAnimations is not needed, because
            // the holder signals its own completion through holderChanges.
            false
        } else super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

    fun disposeSubscription(){
        changeSubscription?.dispose()
    }
}
