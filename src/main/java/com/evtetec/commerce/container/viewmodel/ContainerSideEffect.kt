/*
 * Defines the one-off effects the commerce container emits through the MVI side-effect channel.
 * Data variants carry what the handler needs: Initialize carries the SKU and image sets gathered
 * from all screens, Purchase carries the looked-up product, and NewContainer carries the current
 * container with its decision context and optional screen id.
 */
package com.evtetec.commerce.container.viewmodel

import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext
import com.evtetec.mvi.MviSideEffect
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseRecord

sealed class ContainerSideEffect : MviSideEffect {
    data class Initialize(val skus: Set<String>, val images: Set<String>) : ContainerSideEffect()
    data class UpdateScreenData(val screens: List<Screen>) : ContainerSideEffect()
    /**
     * The product is nullable because SideEffectFactory looks the action's sku up in
     * productMapping, which yields null when the sku has no entry.
     */
    data class Purchase(val product: Product2?) : ContainerSideEffect()
    data class RedeemCodeForProduct(val product: Product2) : ContainerSideEffect()
    data class ExternalUrl(val url: String) : ContainerSideEffect()
    data class RestoredPurchases(val purchases: Set<PurchaseRecord>) : ContainerSideEffect()
    data class Exit(val activeEntitlements: Boolean, val tag: String?) : ContainerSideEffect()
    data class NewContainer(val currentContainer: CommerceContainer?, val localDecisionContext: LocalDecisionContext, val screenId: String?) : ContainerSideEffect()
    /**
     * Variants without data are singleton objects, so handlers can match them by identity.
     */
    object Back : ContainerSideEffect()
    object Cancel : ContainerSideEffect()
    object Resume : ContainerSideEffect()
    object Close : ContainerSideEffect()
    object Refresh : ContainerSideEffect()
    object Finish : ContainerSideEffect()
    object Dismiss : ContainerSideEffect()
    /**
     * Empty is a plain class rather than an object or data class, so each instance is distinct and
     * equality falls back to identity.
     */
    class Empty : ContainerSideEffect()
}
