/*
 * Turns each reduced commerce container result into at most one side effect, reading the next view
 * state where the effect depends on data the reducer just produced. For initialization it walks
 * every screen, flattens its items and gathers two de-duplicated sets through
 * ContainerKeyCollector: SKUs from ActionHost items and image strings from all items.
 */
package com.evtetec.commerce.container.viewmodel

import com.evtetec.commerce.prism.components.ActionHost
import com.evtetec.commerce.prism.components.flatten
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.mvi.MviSideEffectFactory

class CommerceContainerSideEffectFactory :
    MviSideEffectFactory<CommerceContainerResult, CommerceContainerViewState> {

    override fun create(
        result: CommerceContainerResult,
        currentViewState: CommerceContainerViewState,
        nextViewState: CommerceContainerViewState
    ):
        CommerceContainerSideEffect? {
        // Results not matched below fall to the else branch and emit no side effect. The Purchase
        // product is looked up by SKU in productMapping, so a SKU with no mapping yields a
        // Purchase carrying null.
        return when (result) {
            is CommerceContainerResult.Initialize ->
                CommerceContainerSideEffect.Initialize(
                    collectSkus(nextViewState.screens),
                    collectImages(nextViewState.screens)
                )
            is CommerceContainerResult.Dismiss -> CommerceContainerSideEffect.Exit(result.activeEntitlements, result.tag)
            is CommerceContainerResult.AvailableProducts ->
                CommerceContainerSideEffect.UpdateScreenData(nextViewState.screens)
            is CommerceContainerResult.Purchase ->
                CommerceContainerSideEffect.Purchase(
                    nextViewState.productMapping[result.sku]
                )
            is CommerceContainerResult.Login -> CommerceContainerSideEffect.Login
            is CommerceContainerResult.Register -> CommerceContainerSideEffect.Register
            is CommerceContainerResult.Restore -> CommerceContainerSideEffect.Restore
            is CommerceContainerResult.RestoreError -> CommerceContainerSideEffect.RestoreError
            is CommerceContainerResult.ConnectivityError -> CommerceContainerSideEffect.ConnectivityError
            is CommerceContainerResult.ActivationError -> CommerceContainerSideEffect.ActivationError
            is CommerceContainerResult.ExternalUrl -> CommerceContainerSideEffect.ExternalUrl(result.url)
            is CommerceContainerResult.RestoredPurchases ->
                CommerceContainerSideEffect.RestoredPurchases(
                    result.purchases
                )
            is CommerceContainerResult.NewContainer ->
                CommerceContainerSideEffect.NewContainer(
                    nextViewState.commerceContainer,
                    result.localDecisionContext,
                    result.screenId
                )
            is CommerceContainerResult.Restart -> CommerceContainerSideEffect.Restart
            else -> null
        }
    }

    /**
     * Merges the image strings of every screen into one set, so an image used on several screens
     * appears once; an empty screen list gives an empty set.
     */
    private fun collectImages(screens: List<Screen>): Set<String> {
        val skus = mutableSetOf<String>()
        screens.forEach { screen ->
            skus += collectImagesFromScreen(screen)
        }
        return skus
    }

    private fun collectImagesFromScreen(screen: Screen): Set<String> {
        val images = mutableSetOf<String>()
        // Every item of the flattened list is checked here, not just ActionHost items as on the
        // SKU path.
        val items = screen.items.flatten()
        items.forEach { item ->
            images += ContainerKeyCollector.collectItemImages(item)
        }
        return images
    }

    /**
     * Unions the SKUs of all screens, dropping duplicates that several screens share.
     */
    private fun collectSkus(screens: List<Screen>): Set<String> {
        val skus = mutableSetOf<String>()
        screens.forEach { screen ->
            skus += collectSkusFromScreen(screen)
        }
        return skus
    }

    private fun collectSkusFromScreen(screen: Screen): Set<String> {
        val skus = mutableSetOf<String>()
        // Only ActionHost items are asked for event keys; other items contribute no SKUs.
        val buttons = screen.items.flatten().filterIsInstance<ActionHost>()
        buttons.forEach { button ->
            skus.addAll(ContainerKeyCollector.collectItemEventKeys(button))
        }
        return skus
    }
}
