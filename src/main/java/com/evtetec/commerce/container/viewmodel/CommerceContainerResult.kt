package com.evtetec.commerce.container.viewmodel

import com.evtetec.commerce.container.CommerceArguments
import com.evtetec.commerce.container.CommerceContainerContract
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.decisionengine.LocalDecisionContext
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.mvi.MviResult
import com.evtetec.purchase.Product

/**
 * Sealed class for Commerce Container Result
 */
sealed class CommerceContainerResult : MviResult {

    /**
     * Initialize result.
     *
     * @param commerceContainer [CommerceContainer] to display
     * @param currentScreen [Screen] passed in for the initial screen
     * @param pageNumber defaults to 0
     * @param eventMapper [CommerceEventMapper]
     *
     */
    data class Initialize(
        val commerceContainer: CommerceContainer,
        val currentScreen: Screen,
        val pageNumber: Int = 0,
        val eventMapper: CommerceContainerContract
    ) : CommerceContainerResult()

    /**
     * State for route navigation
     *
     * @param id [String] of the route
     */
    data class Route(val id: String) : CommerceContainerResult()

    /**
     * State for applying or replacing the [CommerceContainer] data.
     *
     * @param localDecisionContext [LocalDecisionContext] for the new container
     * @param screenId [String] optional
     */
    data class NewContainer(
        val localDecisionContext: LocalDecisionContext,
        val screenId: String? = null
    ) : CommerceContainerResult()

    /**
     * State for purchase
     *
     * @param sku purchase id
     */
    data class Purchase(val sku: String) : CommerceContainerResult()

    /**
     * State for no operation, this does nothing
     */
    object NoOp : CommerceContainerResult()

    /**
     * State for login triggered
     *
     */
    object Login : CommerceContainerResult()

    /**
     * State for registration triggered
     *
     */
    object Register : CommerceContainerResult()

    /**
     * State for successful purchase completion
     *
     * @param purchases [Set] of successful products purchased
     */
    data class PurchaseSuccess(
        val purchases: Set<com.evtetec.purchase.Purchase>
    ) : CommerceContainerResult()

    /**
     * State for available products needed to make a purchase
     *
     * @param availableProducts [Set] set of products
     */
    data class AvailableProducts(
        val availableProducts: Set<Product>
    ) : CommerceContainerResult()

    /**
     * State for triggering a restore of all products
     *
     */
    object Restore : CommerceContainerResult()

    /**
     * State for reporting an error during a restore
     *
     */
    object RestoreError : CommerceContainerResult()

    /**
     * State for reporting an error during an activation process
     *
     */
    object ActivationError : CommerceContainerResult()

    /**
     * State for list of successfully restored purchases
     *
     * @param purchases Set<Purchase> restored
     */
    data class RestoredPurchases(
        val purchases: Set<com.evtetec.purchase.Purchase>
    ) : CommerceContainerResult()

    /**
     * State for dismissal of the container
     *
     * @param activeEntitlements [Boolean] defaults to false
     * @param tag [String] optional
     */
    data class Dismiss(
        val activeEntitlements: Boolean = false,
        val tag: String? = null
    ) : CommerceContainerResult()

    /**
     * State for failure to load any data
     *
     * @param arguments [CommerceArguments] of the failed load
     */
    data class LoadError(
        val arguments: CommerceArguments
    ) : CommerceContainerResult()

    /**
     * State for connectivity errors
     */
    object ConnectivityError : CommerceContainerResult()

    /**
     * State for an external url
     */
    data class ExternalUrl(val url: String) : CommerceContainerResult()

    /**
     * State for restart
     */
    object Restart : CommerceContainerResult()
}
