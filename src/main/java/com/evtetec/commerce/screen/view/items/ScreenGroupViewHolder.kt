/*
 * Shows a group of screen items as a nested list inside a card and forwards every event from the
 * nested adapter to the parent's intent subject. The nested adapter, animator and decoration are
 * set up once per holder. Each bind restyles the card, hands the group's items to the adapter and
 * subscribes again to its events. Unbind drops that subscription.
 */
package com.evtetec.commerce.screen.view.items

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.screen.view.ScreenItemAdapter
import com.evtetec.commerce.screen.view.ScreenEvent
import com.evtetec.commerce.screen.view.ScreenGroupData
import com.evtetec.commerce.screen.view.ScreenItemAnimator
import com.evtetec.commerce.screen.view.ScreenItemDecoration
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderDelegate
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.libCommerce.R
import com.google.android.material.card.MaterialCardView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class ScreenGroupViewHolder(
        itemView: View,
        screenViewHolderDelegate: ScreenViewHolderDelegate) : ScreenViewHolder<ScreenGroupData>(itemView) {

    private val screenAdapter = ScreenItemAdapter(screenViewHolderDelegate)
    private val compositeDisposable = CompositeDisposable()

    init {
        itemView.findViewById<RecyclerView>(R.id.groupRecyclerView).apply {
            adapter = screenAdapter
            itemAnimator = ScreenItemAnimator()

            addItemDecoration(ScreenItemDecoration(itemView.context.resources
                .getDimension(R.dimen.commerce_decorator_height).toInt()))
        }
    }

    private fun events(): Observable<ScreenEvent> {
        return screenAdapter.events()
            .share()
    }

    override fun bind(itemData: ScreenViewHolderItemData<ScreenGroupData>) {
        // Clearing first drops the subscription from an earlier bind, so a recycled holder stops
        // forwarding events into the previous item's subject.
        compositeDisposable.clear()

        // When the resource is null the card's background color is left untouched.
        if (itemData.screenItem.backgroundColorResource != null) {
            itemView.findViewById<MaterialCardView>(R.id.outline).setCardBackgroundColor(
                ContextCompat.getColor(itemView.context, itemData.screenItem.backgroundColorResource!!))
        }

        // The current toggle selection is passed along with the items so nested rows can render
        // it.
        screenAdapter.setItems(itemData.screenItem.items, itemData.toggleOptionSelected)

        events()
            .subscribe { itemData.intentSubject.onNext(it) }
            .addTo(compositeDisposable)
    }

    override fun unbind() {
        compositeDisposable.clear()
    }
}
