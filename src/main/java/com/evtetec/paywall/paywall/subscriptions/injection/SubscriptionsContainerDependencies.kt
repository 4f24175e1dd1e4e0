/*
 * Groups the services that the subscriptions screen container needs into a single value, so they
 * can be handed over together instead of one by one.
 */
package com.evtetec.paywall.paywall.subscriptions.injection

import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.app.StringResources
import com.evtetec.model.core.repository.RecordRepository
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseProvider
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService

/**
 * As a data class, two instances holding equal services compare equal, and copy can swap out one
 * service; the class only holds references and does no work itself.
 */
data class SubscriptionsContainerDependencies(
    val courier: BaseCourier,
    val purchaseProvider: PurchaseProvider<Product2>,
    val breadCrumber: Breadcrumber,
    val paywallRepository: PaywallContentHandler,
    val productRepository: RecordRepository,
    val baseUserEntitlementManager: BaseUserEntitlementManager,
    val stringHelper: StringResources,
    val oneIdService: OneIdService
)
