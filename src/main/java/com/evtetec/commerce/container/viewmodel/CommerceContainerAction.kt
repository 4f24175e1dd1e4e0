/*
 * Lists, as one sealed hierarchy implementing MviResult, the events the commerce container view
 * model works with. Cases with no payload are singleton objects, so they compare by identity.
 * Cases with a payload are data classes, so they compare by value. Because the hierarchy is
 * sealed, a when over it can be exhaustive without an else branch.
 */
package com.evtetec.commerce.container.viewmodel

import com.evtetec.commerce.container.CommerceArguments
import com.evtetec.commerce.container.CommerceContainerContract
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext
import com.evtetec.mvi.MviResult
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseRecord

sealed class CommerceContainerAction : MviResult {
    object Start : CommerceContainerAction()

    /**
     * Both fields are required. The products arrive as a Set, so entries that are equal as
     * Product2 values appear only once.
     */
    data class AvailableProducts(
        val availableProducts: Set<Product2>,
        val introductoryOffer: Boolean
    ) : CommerceContainerAction()

    object Close : CommerceContainerAction()

    /**
     * Both parameters have defaults, so Dismiss() is valid and equals any other Dismiss() built
     * without arguments; tag stays null unless a caller passes one.
     */
    data class Dismiss(
        val activeEntitlements: Boolean = false,
        val tag: String? = null
    ) : CommerceContainerAction()

    object Cancel : CommerceContainerAction()

    data class ExternalUrl(
        val url: String
    ) : CommerceContainerAction()

    /**
     * Carries the container, the screen, the page number and a CommerceContainerContract, the same
     * contract type the view state keeps in decisionEvents.
     */
    data class Initialize(
        val commerceContainer: CommerceContainer,
        val currentScreen: Screen,
        val pageNumber: Int,
        val eventMapper: CommerceContainerContract
    ) : CommerceContainerAction()

    data class LoadError(
        val arguments: CommerceArguments
    ) : CommerceContainerAction()

    object Restart : CommerceContainerAction()

    /**
     * screenId is nullable, so a new container can be requested without naming a screen.
     */
    data class NewContainer(
        val localDecisionContext: LocalDecisionContext,
        val screenId: String?
    ) : CommerceContainerAction()

    object Continue : CommerceContainerAction()

    data class Purchase(
        val sku: String
    ) : CommerceContainerAction()

    data class PurchaseSuccess(
        val purchases: Set<PurchaseRecord>
    ) : CommerceContainerAction()

    object Restore : CommerceContainerAction()

    data class RedeemCodeForProduct(
        val product: Product2
    ) : CommerceContainerAction()

    object Reset : CommerceContainerAction()

    object Resume : CommerceContainerAction()

    object Stop : CommerceContainerAction()

    object Skip : CommerceContainerAction()

    data class RestoredPurchases(
        val purchases: Set<PurchaseRecord>
    ) : CommerceContainerAction()

    data class Route(
        val id: String,
        val introductoryOffer: Boolean
    ) : CommerceContainerAction()
}
