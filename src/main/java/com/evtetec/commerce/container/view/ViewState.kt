/*
 * Defines a closed set of view states and events used as MviIntent values, so a when over
 * ViewState can cover every case without an else branch. Stateless cases are singleton objects.
 * Data classes carry payloads and compare by value.
 */
package com.evtetec.commerce.container.view

import com.evtetec.commerce.container.CommerceArguments
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.mvi.MviIntent
import com.evtetec.purchase.PurchaseRecord
import com.evtetec.purchase.Product2

sealed class ViewState: MviIntent {
    object Empty: ViewState()
    /**
     * Unlike the objects, Idle is a plain class, so two Idle() instances are never equal.
     */
    class Idle: ViewState()
    /**
     * Both fields default to null, so Initialize() is valid and equals any other Initialize with
     * null fields.
     */
    data class Initialize(
        val commerceContainer: CommerceContainer? = null,
        val arguments: CommerceArguments? = null
    ): ViewState()
    object Loading: ViewState()
    /**
     * The throwable may be null when only a message is available.
     */
    data class Error(val message: String, val throwable: Throwable?): ViewState()
    object Dismiss: ViewState()
    data class RedeemCodeForProduct(val product: Product2): ViewState()
    data class AvailableProducts(val availableProducts: Set<Product2>): ViewState()
    data class PurchaseSuccess(val purchases: Set<PurchaseRecord>): ViewState()
    object Reset: ViewState()
    object Back: ViewState()
    object Close: ViewState()
    data class Route(var screenId: String): ViewState()
    data class ActivatedPurchases(val purchases: Set<PurchaseRecord>): ViewState()
    data class ActivationError(val message: String, val throwable: Throwable?): ViewState()
    data class RestoredPurchases(val purchases: Set<PurchaseRecord>): ViewState()
    data class ContextUpdate(val updates: Map<String, Any>): ViewState()
    data class RetryArguments(val arguments: CommerceArguments): ViewState()
    data class NewContainer(val commerceContainer: CommerceContainer): ViewState()
}
