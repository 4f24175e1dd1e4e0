/*
 * Maps purchasable packages and a user's existing subscription onto list item models for the
 * subscriptions screen. Each item pairs an entitlement with a PurchaseType and a display model.
 * Packages always become AVAILABLE, while fromSubscription classifies a subscription by its hold
 * state, whether it is active, and its provider.
 */
package com.evtetec.paywall.paywall.subscriptions.view

import com.evtetec.helper.app.StringResources
import com.evtetec.model.core.ProductPackage
import com.evtetec.paywall.extensions.toSubscriptionView
import com.evtetec.paywall.paywall.subscriptions.PlayStoreSubscriptions
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionItemModel.PurchaseType
import com.jalnovo.sdk.subscription.BundleStatus
import com.jalnovo.sdk.subscription.Subscription
import com.solrotix.billing.extensions.isOnHold

/**
 * The internal constructor keeps direct creation inside the module, so code outside it uses
 * fromProductPackage.
 */
data class SubscriptionItemModel internal constructor(
    val entitlement: String,
    val purchaseType: PurchaseType,
    val subscriptionDisplayModel: SubscriptionDisplayModel
) {

    companion object {

        /**
         * Creates an [PurchaseType.AVAILABLE] [SubscriptionItemModel] from a product package.
         */
        fun fromProductPackage(
            productPackage: ProductPackage,
            stringHelper: StringResources
        ): SubscriptionItemModel =
            SubscriptionItemModel(
                productPackage.entitlement,
                PurchaseType.AVAILABLE,
                productPackage.toSubscriptionView(stringHelper)
            )
    }

    /**
     * [fromSubscription] will return a [PurchaseType] based on if the user is a subscriber
     * and if their subscription is Google or Dtc backed.
     */
    enum class PurchaseType {
        APP,
        WEB,
        RENEW,
        AVAILABLE,
        ON_HOLD;

        companion object {
            /**
             * @param subscription the user's subscription
             * @return [PurchaseType]
             */
            fun fromSubscription(subscription: Subscription): PurchaseType {
                // Computed once up front because both the active branch and the renew branch
                // depend on whether the provider is Google.
                val isGoogleSubscription = PlayStoreSubscriptions.isGoogleProvider(subscription.source.provider)
                return when {
                    // Checked first, so a subscription on hold is ON_HOLD even if it also reports
                    // active.
                    subscription.isOnHold() -> ON_HOLD
                    // Active subscriptions split by provider: a Google provider gives APP, and any
                    // other provider gives WEB.
                    subscription.isActive -> {
                        when (isGoogleSubscription) {
                            true -> APP
                            false -> WEB
                        }
                    }
                    // An inactive subscription is RENEW if it came from Google or is a bundle. For
                    // example, an inactive web bundle gives RENEW, while an inactive web
                    // non-bundle falls through to AVAILABLE.
                    isGoogleSubscription || subscription.bundleStatus == BundleStatus.Bundle -> RENEW
                    else -> AVAILABLE
                }
            }
        }
    }
}
