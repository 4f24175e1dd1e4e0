/*
 * Drives a RecyclerView that lists the child items of a group card. The constructor attaches the
 * adapter, the item animator and a spacing decoration once. Each observeEvents call lets the
 * subclass bind the group's own detail, then turns its items into pinwheel items, submits them and
 * returns the adapter's events. Call release to dispose the animator's subscription.
 */
package com.evtetec.commerce.prism.components.binder

import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.ComponentAdapterFactory
import com.evtetec.commerce.prism.components.data.AbstractCard
import com.evtetec.commerce.screen.view.ScreenAdapter
import com.evtetec.commerce.screen.view.ScreenItemAnimator
import com.evtetec.commerce.screen.view.SpacingItemDecoration
import com.evtetec.libCommerce.Dimens
import com.evtetec.pinwheel.buildPinwheelItems
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardView
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.ComponentCatalog
import io.reactivex.Observable
import com.evtetec.pinwheel.ComponentDiffCallback

sealed class GroupComponentBinder<Type : AbstractCard>(
    recyclerView: RecyclerView,
    private val componentCatalog: ComponentCatalog
) : CardView<Type> {

    /**
     * A single adapter lives for the binder's lifetime; each later bind replaces its contents
     * through submitList.
     */
    val adapter: ScreenAdapter = ScreenAdapter(ComponentDiffCallback())
    private val itemAnimator = ScreenItemAnimator()

    init {
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = itemAnimator
        // Added in init rather than per bind, because each added decoration contributes its own
        // offsets and repeated adds would stack the spacing.
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                recyclerView.resources.getDimension(Dimens.groupItemSpacing).toInt()
            )
        )
    }

    override fun release() {
        itemAnimator.disposeSubscription()
    }

    override fun observeEvents(cardData: Card<Type>): Observable<ComponentAction> {
        bindDetail(cardData.detail)

        // Each child component is wrapped in its own card before being turned into pinwheel items.
        val pinwheelComponents = cardData.detail.items
            .map { Card.StandardCard(it) }
            .buildPinwheelItems(adapter, componentCatalog) {
                ComponentAdapterFactory.create(adapter, it)
            }

        adapter.submitList(pinwheelComponents)

        // share lets every subscriber use one upstream subscription to the adapter's events.
        return adapter.events.share()
    }

    abstract fun bindDetail(detail: Type)
}
