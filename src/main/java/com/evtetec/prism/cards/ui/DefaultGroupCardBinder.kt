/*
 * Binds a group card into a nested RecyclerView and turns its taps into ComponentAction events.
 * The constructor attaches the shared view pool and the prefetch adapter to the inner list once.
 * Each observeEvents call then refreshes the header and footer, lets the layout binder style the
 * list for the card's group style, and submits the child cards as adapter items. It returns
 * adapter events merged with footer and view-more clicks. The layout binder's item provider reads
 * the adapter's current list lazily, so it always sees the most recently submitted items.
 */
package com.evtetec.prism.cards.ui

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.extensions.throttledClicks
import com.evtetec.model.core.TextBundle
import com.evtetec.pinwheel.ComponentDiffCallback
import com.evtetec.pinwheel.createCardList
import com.evtetec.pinwheel.v2.PinwheelDataItemV2
import com.evtetec.pinwheel.v2.PinwheelPrefetchAdapterV2
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardHelper
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.ComponentCatalog
import com.evtetec.prism.cards.databinding.CardRecyclerBinding
import com.evtetec.prism.cards.ui.helper.CardHelperContract
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/**
 * The adapter defaults to a new single-prefetch adapter for each binder, but a caller can pass one
 * in instead.
 */
class DefaultGroupCardBinder(
    private val innerViewPool: RecyclerView.RecycledViewPool,
    view: View,
    private val componentCatalog: ComponentCatalog,
    private val groupRecyclerViewStylist: RecyclerLayoutBinder,
    private val imageResourceIdProvider: CardHelperContract,
    private val adapter: PinwheelPrefetchAdapterV2<Component<*>, ComponentAction> =
        PinwheelPrefetchAdapterV2(1, emptySet(), ComponentDiffCallback())
) : CardView2<Card2.ContentCard.GroupCard> {
    private val binding: CardRecyclerBinding = CardRecyclerBinding.bind(view)

    /**
     * Release is delegated to CardHelper.prepare with this binder as the argument.
     */
    override fun release() = CardHelper.prepare(this)

    init {
        binding.innerRecyclerView.apply {
            // Pointing the inner list at the injected pool lets item views be recycled across
            // every group card that shares that pool.
            setRecycledViewPool(innerViewPool)
            adapter = this@DefaultGroupCardBinder.adapter
            // Without an item animator, submitting a new list on rebind updates items in place
            // instead of animating the changes.
            itemAnimator = null
        }
    }

    override fun observeEvents(cardData: Card<Card2.ContentCard.GroupCard>): Observable<ComponentAction> {
        val groupCard: Card2.ContentCard.GroupCard = cardData.detail
        val components: List<Card<*>> = groupCard.cards
        val header: TextBundle? = groupCard.header
        val footer: TextBundle? = groupCard.footer
        val headerUri: Uri? = null
        val footerUri: Uri = Uri.parse("")
        binding.updateHeaderSection(
            detail = groupCard,
            imageResourceIdProvider = imageResourceIdProvider
        )
        updateFooter(
            binding = binding,
            footerAction = null,
            footerUri = footerUri
        )
        // The layout binder gets a lambda rather than a snapshot, so calling it before submitList
        // is fine: positions are resolved against currentList only when layout asks for them.
        updateRecyclerView(groupCard)
        adapter.submitList(createCardList(
            components = components,
            adapter = adapter,
            componentCatalog = componentCatalog
        ))
        // The three sources are merged into one stream, so a subscriber gets adapter actions and
        // both click kinds in the order they happen.
        return Observable.merge(
            adapter.events,
            binding.footer.clicks().map {
                ComponentAction(
                    ComponentAction.Action(binding.footer.text.toString(), footerUri),
                    cardData
                )
            },
            binding.viewMore.throttledClicks().flatMap {
                // flatMap lets each view-more click yield zero or one action: with no header URI
                // the click maps to an empty Observable and is dropped.
                if (headerUri != null) {
                    Observable.just(ComponentAction(
                        ComponentAction.Action(binding.viewMore.text.toString(), headerUri),
                        cardData
                    ))
                } else {
                    Observable.empty<ComponentAction>()
                }
            }
        )
    }

    private fun updateFooter(
        binding: CardRecyclerBinding,
        footerAction: TextBundle?,
        footerUri: Uri?
    ) {
        // The footer is hidden when there is no action text or the URI equals Uri.EMPTY; otherwise
        // it is shown with the bundle's tertiary text.
        if (footerAction == null || footerUri == Uri.EMPTY) {
            binding.footer.setGone()
        } else {
            binding.footer.setVisible()
            binding.footer.setText(footerAction.tertiary)
        }
    }

    private fun updateRecyclerView(groupCard: Card2.ContentCard.GroupCard) {
        groupRecyclerViewStylist.setupGroupLayout(
            recyclerView = binding.innerRecyclerView,
            style = groupCard.prismContentConfiguration.groupStyle,
            itemProvider = { position ->
                (adapter.currentList[position] as PinwheelDataItemV2<out Component<*>, *, *>).data
            }
        )
    }
}
