/*
 * Defines every side effect the commerce container's MVI flow can emit, each a one-off instruction
 * built from a reduced result by CommerceContainerSideEffectFactory. Data classes carry what the
 * handler needs, such as the SKUs and images to prepare, the product to buy or a URL to open.
 * Objects signal events that need no payload.
 */
package com.evtetec.commerce.container.viewmodel

import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.decisionengine.LocalDecisionContext
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.mvi.MviSideEffect
import com.evtetec.purchase.Product2

sealed class CommerceContainerSideEffect : MviSideEffect {

    data class Initialize(val skus: Set<String>, val images: Set<String>) : CommerceContainerSideEffect()

    data class NewContainer(
        val currentContainer: CommerceContainer?,
        val localDecisionContext: LocalDecisionContext,
        val screenId: String?
    ) : CommerceContainerSideEffect()

    data class Exit(val activeEntitlements: Boolean, val tag: String? = null) : CommerceContainerSideEffect()

    data class UpdateScreenData(val screens: List<Screen>) : CommerceContainerSideEffect()

    data class Purchase(val product: Product2?) : CommerceContainerSideEffect()

    object Register : CommerceContainerSideEffect()

    object Login : CommerceContainerSideEffect()

    object Restore : CommerceContainerSideEffect()

    object RestoreError : CommerceContainerSideEffect()

    object ConnectivityError : CommerceContainerSideEffect()

    object ActivationError : CommerceContainerSideEffect()

    /**
     * Fully qualified because inside this sealed class the nested Purchase class would otherwise
     * shadow the purchase library's Purchase type.
     */
    data class RestoredPurchases(val purchases: Set<com.evtetec.purchase.Purchase>) : CommerceContainerSideEffect()

    data class ExternalUrl(val url: String) : CommerceContainerSideEffect()

    object Restart : CommerceContainerSideEffect()
}
