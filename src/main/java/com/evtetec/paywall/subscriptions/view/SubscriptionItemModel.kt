/*
 * Pairs a package's entitlement with a purchase type and its display model. parse ranks a
 * subscription's state into one type, while the factory always starts a package as AVAILABLE.
 */
package com.evtetec.paywall.subscriptions.view

import com.jalnovo.sdk.subscription.BundleStatus
import com.jalnovo.sdk.subscription.Subscription
import com.evtetec.mvi.view.helper.app.StringHelper
import com.evtetec.paywall.subscriptions.SubscriptionRouteHelper
import com.solrotix.billing.extensions.isOnHold
import com.solrotix.billing.models.packages.Package

data class SubscriptionItemModel (
    val entitlement: String,
    val purchaseType: PurchaseType,
    val subscriptionDisplayModel: SubscriptionDisplayModel
) {
    enum class PurchaseType {
        APP,
        WEB,
        RENEW,
        AVAILABLE,
        ON_HOLD;

        companion object {
            fun parse(subscription: Subscription): PurchaseType {
                val localPurchase = SubscriptionRouteHelper.isLocalPurchase(subscription.source.provider)

                // The order of the branches matters. An on-hold subscription is ON_HOLD even if it
                // is active. Active ones split into APP or WEB by whether the provider is local.
                // Inactive ones become RENEW if the provider is local or the subscription is
                // bundled, and AVAILABLE otherwise.
                return when {
                    subscription.isOnHold() -> ON_HOLD
                    subscription.isActive -> if (localPurchase) APP else WEB
                    localPurchase || subscription.bundleStatus === BundleStatus.Bundle -> RENEW
                    else -> AVAILABLE
                }
            }
        }
    }

    companion object {
        fun createSubscriptionItemModel(espnPackage: Package, stringHelper: StringHelper): SubscriptionItemModel =
            SubscriptionItemModel(
                espnPackage.entitlement,
                PurchaseType.AVAILABLE,
                SubscriptionDisplayModel.createSubscriptionDisplayModel(espnPackage, stringHelper)
            )
    }
}
