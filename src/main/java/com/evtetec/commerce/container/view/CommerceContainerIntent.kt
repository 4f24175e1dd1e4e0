/*
 * Defines the closed set of intents a commerce container view can send into an MVI pipeline,
 * covering setup, routing, purchase and entitlement results, errors and context changes. Because
 * the class is sealed, a `when` over these cases can be checked as exhaustive.
 */
package com.evtetec.commerce.container.view

import com.evtetec.commerce.container.CommerceArguments
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.mvi.MviIntent
import com.evtetec.purchase.Product
import com.evtetec.purchase.Purchase

sealed class CommerceContainerIntent : MviIntent {
    /**
     * Both fields default to null, so `Initialize()` is valid with neither a container nor
     * arguments.
     */
    data class Initialize(
        val commerceContainer: CommerceContainer? = null,
        val arguments: CommerceArguments? = null
    ) : CommerceContainerIntent()
    data class RetryArguments(val arguments: CommerceArguments) : CommerceContainerIntent()
    data class NewContainer(val commerceContainer: CommerceContainer) : CommerceContainerIntent()
    data class Route(val screenId: String) : CommerceContainerIntent()
    /**
     * As objects, each of these has a single instance, so no per-send data travels with them.
     */
    object Reinitialize : CommerceContainerIntent()
    object RefreshEntitlements : CommerceContainerIntent()

    object Dismiss : CommerceContainerIntent()
    object PurchaseCancelled : CommerceContainerIntent()
    /**
     * The throwable is nullable, so an error can carry only a message.
     */
    data class Error(val message: String, val throwable: Throwable?) : CommerceContainerIntent()
    data class ActivationError(val message: String, val throwable: Throwable?) : CommerceContainerIntent()
    /**
     * Held as a Set, so purchases that are equal collapse into one entry.
     */
    data class PurchaseSuccess(val purchases: Set<Purchase>) : CommerceContainerIntent()
    data class AvailableProducts(val availableProducts: Set<Product>) : CommerceContainerIntent()
    data class ActivatedPurchases(val purchases: Set<Purchase>) : CommerceContainerIntent()
    data class RestoredPurchases(val purchases: Set<Purchase>) : CommerceContainerIntent()

    //Context updates
    data class ContextUpdate(val updates: Map<String, Any>) : CommerceContainerIntent()
}
