/*
 * Binds a node element card: header text, two buttons and an inner RecyclerView whose items are
 * built from the card's components. The inner list uses a RecycledViewPool passed in from outside,
 * and its layout comes from RecyclerLayoutBinder according to the card's group style. All binding
 * happens in observeEvents. That method returns one stream merging the inner adapter's events with
 * button clicks, each click mapped to a ComponentAction carrying the button's URI and the card.
 */
package com.evtetec.prism.cards.ui

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.extensions.setTextAndShow
import com.evtetec.extensions.showOrGone
import com.evtetec.extensions.throttledClicks
import com.evtetec.pinwheel.ComponentDiffCallback
import com.evtetec.pinwheel.createCardList
import com.evtetec.pinwheel.v2.PinwheelPrefetchAdapterV2
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.ComponentCatalog
import com.evtetec.prism.cards.databinding.RecyclerCardBinding
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class NodeComponentBinder(
    private val innerViewPool: RecyclerView.RecycledViewPool,
    view: View,
    private val componentCatalog: ComponentCatalog,
    private val groupRecyclerViewStylist: RecyclerLayoutBinder
) : CardView2<Card2.ElementCard.NodeElement> {
    /**
     * Bound once to the view given in the constructor; every later method writes into these views.
     */
    private val binding = RecyclerCardBinding.bind(view)

    // Inner adapter
    val adapter =
        PinwheelPrefetchAdapterV2<Component<*>, ComponentAction>(1, emptySet(), ComponentDiffCallback())

    init {
        binding.recyclerView.run {
            // Inner recyclers given the same pool share recycled item views.
            setRecycledViewPool(innerViewPool)
            adapter = this@NodeComponentBinder.adapter
            // Without an item animator, list updates are applied without animation.
            itemAnimator = null
        }
    }

    override fun observeEvents(cardData: Card<Card2.ElementCard.NodeElement>): Observable<ComponentAction> {
        val detail = cardData.detail

        binding.textView.apply {
            setTextAndShow(detail.header?.let { null })
        }

        val headerUri = bindHeaderUri(detail)
        val footerUri = bindFooterUri(detail)

        // The stylist receives the recycler, the group style and a lookup from position to item
        // data. The lookup reads adapter.currentList each time it is called, rather than a list
        // captured here.
        groupRecyclerViewStylist.setupGroupLayout(
            binding.recyclerView,
            detail.prismContentConfiguration.groupStyle
        ) { adapter.currentList[it].data }

        // The inner list is rebuilt from the card's components, resolved through the component
        // catalog, on every call.
        adapter.submitList(createCardList(detail.components, adapter, componentCatalog))

        // Each button adds clicks only when its URI is non-null; otherwise Observable.empty leaves
        // just the inner adapter's events in the merge.
        return Observable.merge(
            adapter.events,
            if (footerUri != null) {
                // Footer taps are mapped without throttling, unlike header taps below.
                binding.secondButton.clicks().map {
                    ComponentAction(
                        footerUri,
                        cardData
                    )
                }
            } else {
                Observable.empty()
            },
            if (headerUri != null) {
                // Header taps pass through throttledClicks before becoming a ComponentAction with
                // the header URI and the whole card.
                binding.firstButton.throttledClicks().map {
                    ComponentAction(
                        headerUri,
                        cardData
                    )
                }
            } else {
                Observable.empty()
            }
        )
    }

    fun bindFooterUri(detail: Card2.ElementCard.NodeElement): Uri? {
        val uri =
            detail.footer.let {
                Uri.parse("")
            }
        binding.secondButton.apply {
            showOrGone(false)
        }
        return uri
    }

    fun bindHeaderUri(detail: Card2.ElementCard.NodeElement): Uri? {
        val uri: Uri? =
            detail.header?.let {
                null
            }
        binding.firstButton.apply {
            showOrGone(false)
        }
        return uri
    }
}
