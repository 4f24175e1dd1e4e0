/*
 * Maps each action handled by the MVI pipeline to at most one container side effect, reading
 * reduced data from the next view state where an effect needs it. Initialize gathers SKUs and
 * image URLs across all screens through ContainerKeyCollector, and any action without a mapping
 * yields null, meaning no effect.
 */
package com.evtetec.commerce.container.viewmodel

import com.evtetec.commerce.prism.components.flatten
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.mvi.SideEffectProducer

/**
 * A class for creating side effects from actions.
 */
class SideEffectFactory : SideEffectProducer<CommerceContainerAction, CommerceContainerViewState> {

    /**
     * Only nextViewState is read, so effects reflect the screens, product mapping and container
     * after reduction. Parameterless actions map one-to-one onto singleton effects, for example
     * Stop produces Resume and Start produces Dismiss.
     */
    override fun produce(
        result: CommerceContainerAction,
        currentViewState: CommerceContainerViewState,
        nextViewState: CommerceContainerViewState
    ): ContainerSideEffect? = when (result) {
        is CommerceContainerAction.Initialize -> ContainerSideEffect.Initialize(collectSkus(nextViewState.screens), collectImages(nextViewState.screens))
        is CommerceContainerAction.Dismiss -> ContainerSideEffect.Exit(result.activeEntitlements, result.tag)
        is CommerceContainerAction.AvailableProducts -> ContainerSideEffect.UpdateScreenData(screens = nextViewState.screens)
        is CommerceContainerAction.Purchase -> ContainerSideEffect.Purchase(
            product = nextViewState.productMapping[result.sku]
        )
        is CommerceContainerAction.RedeemCodeForProduct -> ContainerSideEffect.RedeemCodeForProduct(product = result.product)
        is CommerceContainerAction.ExternalUrl -> ContainerSideEffect.ExternalUrl(url = result.url)
        is CommerceContainerAction.RestoredPurchases -> ContainerSideEffect.RestoredPurchases(purchases = result.purchases)
        is CommerceContainerAction.NewContainer -> ContainerSideEffect.NewContainer(
            currentContainer = nextViewState.commerceContainer,
            localDecisionContext = result.localDecisionContext,
            screenId = result.screenId,
        )
        is CommerceContainerAction.Continue -> ContainerSideEffect.Back
        is CommerceContainerAction.Resume -> ContainerSideEffect.Cancel
        is CommerceContainerAction.Stop -> ContainerSideEffect.Resume
        is CommerceContainerAction.Cancel -> ContainerSideEffect.Close
        is CommerceContainerAction.Skip -> ContainerSideEffect.Finish
        is CommerceContainerAction.Restart -> ContainerSideEffect.Refresh
        is CommerceContainerAction.Start -> ContainerSideEffect.Dismiss
        else -> null
    }

    /**
     * Extracts every product sku in every action in the screen data
     */
    fun collectSkus(screens: List<Screen>) = screens
        .map { ContainerKeyCollector.collectScreenEventKeys(it) }
        .fold(mutableSetOf<String>()) { acc, ids ->
            acc.addAll(ids)
            // Returning the same mutable set makes the fold a union: screens yielding {a,b} and
            // {b,c} give {a,b,c}, and an empty screen list gives an empty set.
            acc
        }

    /**
     * Extracts every image from every screen in the screen data.
     */
    fun collectImages(screens: List<Screen>) = screens
        .map(::collectScreenImages)
        .fold(mutableSetOf<String>()) { acc, ids ->
            acc.addAll(ids)
            // Same union fold as collectSkus, applied to the per-screen image sets from
            // collectScreenImages.
            acc
        }

    /**
     * Retrieve the image path for a root [Screen].
     */
    fun collectScreenImages(screen: Screen) = screen.items.flatten()
        .map { ContainerKeyCollector.collectItemImages(it) }
        .fold(mutableSetOf<String>()) { acc, ids ->
            acc.addAll(ids)
            // Only ImageData items among the flattened items contribute URLs; every other
            // component adds an empty set, so a screen without images yields an empty set.
            acc
        }
}
