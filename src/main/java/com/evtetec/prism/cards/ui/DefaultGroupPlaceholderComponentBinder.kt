/*
 * Fills a group card with loading placeholders. Each bind hides the title, view-more link and
 * footer, and styles the inner RecyclerView for the card's group style. It then submits ten
 * generated placeholder cards, built into adapter items through the component catalog. The
 * returned Observable merges adapter events with footer and view-more clicks, so the placeholder
 * follows the same event contract as a real group card.
 */
package com.evtetec.prism.cards.ui

import android.net.Uri
import android.view.View
import com.evtetec.extensions.setTextAndShow
import com.evtetec.extensions.showOrGone
import com.evtetec.model.core.toModelInstance
import com.evtetec.pinwheel.ComponentDiffCallback
import com.evtetec.pinwheel.createCardList
import com.evtetec.pinwheel.v2.PinwheelDataItemV2
import com.evtetec.pinwheel.v2.PinwheelPrefetchAdapterV2
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardFormat
import com.evtetec.prism.card.CardHelper
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.ComponentCatalog
import com.evtetec.prism.cards.databinding.FrameCardBinding
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class DefaultGroupPlaceholderComponentBinder(
    view: View,
    private val cardCatalog: ComponentCatalog,
    private val groupRecyclerViewStylist: RecyclerLayoutBinder
) : CardView2<Card2.ContentCard.GroupPlaceholderCard> {

    /**
     * Each binder owns its adapter, and no shared view pool is attached here, so inner item views
     * are recycled only within this list.
     */
    private val adapter =
        PinwheelPrefetchAdapterV2<Component<*>, ComponentAction>(1, emptySet(), ComponentDiffCallback())
    private val binding = FrameCardBinding.bind(view).cardInclude

    companion object {
        /**
         * The number of placeholder rows generated on every bind.
         */
        private const val NUM_PLACEHOLDER_COMPONENTS = 10
    }

    init {
        binding.innerRecyclerView.adapter = adapter
        // Clearing the animator stops items from animating each time the same placeholder list is
        // resubmitted on rebind.
        binding.innerRecyclerView.itemAnimator = null
    }

    override fun release() = CardHelper.prepare(this)

    override fun observeEvents(cardData: Card<Card2.ContentCard.GroupPlaceholderCard>): Observable<ComponentAction> {
        val card: Card2.ContentCard.GroupPlaceholderCard = cardData.detail
        binding.cardTitle.setTextAndShow(null)
        binding.viewMore.showOrGone(false)
        val headerUri: Uri? = null
        val footerUri: Uri = Uri.parse("")
        binding.footer.showOrGone(false)

        // The item provider reads adapter.currentList when layout asks, so it reflects the
        // placeholders submitted just below.
        groupRecyclerViewStylist.setupGroupLayout(
            recyclerView = binding.innerRecyclerView,
            style = card.prismContentConfiguration.groupStyle,
            itemProvider = { position -> (adapter.currentList[position] as PinwheelDataItemV2<out Component<*>, *, *>).data }
        )

        // Positions 0 through 9 each become one placeholder card, and createCardList turns them
        // into adapter items.
        adapter.submitList(
            createCardList(
                components = (0 until NUM_PLACEHOLDER_COMPONENTS).map { createPlaceholder(it) },
                adapter = adapter,
                componentCatalog = cardCatalog
            )
        )
        return buildEventSource(cardData, headerUri, footerUri)
    }

    private fun buildEventSource(
        data: Card<Card2.ContentCard.GroupPlaceholderCard>,
        headerUri: Uri?,
        footerUri: Uri
    ): Observable<ComponentAction> {
        // Footer clicks carry the footer's current text and the footer URI, and each one is tagged
        // with the bound card.
        return Observable.merge(
            adapter.events,
            binding.footer.clicks().map {
                ComponentAction(
                    ComponentAction.Action(binding.footer.text.toString(), footerUri),
                    data
                )
            },
            binding.viewMore.clicks().map {
                headerUri?.let { uri ->
                    ComponentAction(
                        ComponentAction.Action(binding.viewMore.text.toString(), uri),
                        data
                    )
                }
            }
        )
    }

    /**
     * For example, position 3 yields a PlaceholderCard with id "3" in STACKED format, whose
     * content is built from PlaceholderPosition("3", 3).
     */
    private fun createPlaceholder(position: Int): Card.FormattedCard<Card2.ContentCard.PlaceholderCard> =
        Card.FormattedCard(
            detail = Card2.ContentCard.PlaceholderCard(
                id = position.toString()
            ),
            format = CardFormat.STACKED,
            content = PlaceholderPosition(position.toString(), position).toModelInstance()
        )
}
