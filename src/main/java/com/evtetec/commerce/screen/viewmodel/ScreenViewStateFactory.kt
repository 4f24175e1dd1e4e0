/*
 * Reducer that turns each ScreenResult into the next ScreenViewState. Initialize builds a fresh
 * state and records the page name on the commerce context builder. Component updates swap in
 * matching cards. Toggle events first report the chosen option's SKU through the courier and then
 * rewrite every item with the selected option. Other navigation events and NoOpResult return the
 * current state unchanged, so only Initialize and Toggle touch the injected collaborators.
 */
package com.evtetec.commerce.screen.viewmodel

import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.data.AbstractCard
import com.evtetec.commerce.prism.components.data.SectionGroup
import com.evtetec.commerce.prism.components.data.ToggleSection
import com.evtetec.commerce.prism.components.flatten
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.MviReducer
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.detailId
import com.evtetec.purchase.CommerceTelxContextBuilder
import com.evtetec.purchase.PurchaseEvent

/**
 * Produces a [ScreenViewState] from the associated [ScreenResult].
 */
class ScreenViewStateFactory(
    val commerceContextBuilder: CommerceTelxContextBuilder,
    val courier: BaseCourier
) : MviReducer<ScreenResult, ScreenViewState> {

    /**
     * The when is exhaustive over the sealed ScreenResult, so a new subclass will not compile
     * until it is handled here.
     */
    override fun reduce(currentViewState: ScreenViewState, result: ScreenResult) =
        when (result) {
            is ScreenResult.Initialize -> initializeState(result)
            is ScreenResult.ScreenComponentUpdateResult -> updateComponent(result, currentViewState)
            is ScreenResult.Event -> handleEvent(currentViewState, result.event)
            is ScreenResult.NoOpResult -> currentViewState
        }

    private fun initializeState(result: ScreenResult.Initialize) =
        ScreenViewState(
            id = result.id,
            items = result.items,
            toggleOptionSelected = result.defaultToggleOption,
            backgroundImage = result.backgroundImage,
            dismissible = result.dismissible,
        ).also {
            // A null pageName still calls setPageName, which replaces whatever an earlier
            // Initialize recorded.
            commerceContextBuilder.setPageName(result.pageName ?: "")
        }

    private fun updateComponent(result: ScreenResult.ScreenComponentUpdateResult, currentViewState: ScreenViewState): ScreenViewState {
        val update = result.update
        // Every card whose detailId matches is replaced, so duplicate ids are all updated. With no
        // match, the same cards come back in a new list.
        val card = currentViewState.items.map {
            if (it.detailId == update.id) {
                Card.StandardCard(update.data)
            } else {
                it
            }
        }
        return currentViewState.copy(
            items = card
        )
    }

    /**
     * Only Toggle changes the state here, though the side effect factory still emits an effect for
     * every event.
     */
    private fun handleEvent(currentViewState: ScreenViewState, event: NavigationTarget): ScreenViewState =
        when (event) {
            is NavigationTarget.Toggle -> {
                // Runs before the option is applied below; the SKU is looked up in the
                // unfiltered items.
                currentViewState.dispatchSelection(event)
                val option = event.option
                // The items keep every option's children; filteredItems narrows them to the
                // selected option when read.
                val items = currentViewState.items.map {
                    val item = it.detail
                    // The option is applied to every item's detail, including items that have no
                    // section for it.
                    val subItem = item.applyToggleOption(event.option)
                    Card.StandardCard(subItem)
                }
                currentViewState.copy(
                    toggleOptionSelected = option,
                    items = items
                )
            }
            else -> currentViewState
        }

    /**
     * For a SectionGroup, searches its own sections. For an AbstractCard, takes the first
     * SectionGroup in items.flatten() whose sections include the key, then returns that section.
     * For example, with option "b" and groups [a] and [b, c], the second group is chosen and
     * section b is returned.
     */
    private fun Component.findOptionItem(option: String): ToggleSection? =
        when (this) {
            is SectionGroup -> sections.find { it.key == option }
            is AbstractCard -> items.flatten().filterIsInstance<SectionGroup>().map { it.sections }
                .firstOrNull() { it.any { item -> item.key == option } }
                ?.find() {
                    it.key == option
                }
            else -> null
        }

    private fun ScreenViewState.dispatchSelection(event: NavigationTarget.Toggle) {
        // Stops at the first item holding a matching section. If that section has no sku, or no
        // item matches, nothing is submitted.
        items.firstNotNullOfOrNull { it.detail.findOptionItem(event.option) }
            ?.sku?.let {
                courier.submit(PurchaseEvent.ProductToggle(it))
            }
    }
}
