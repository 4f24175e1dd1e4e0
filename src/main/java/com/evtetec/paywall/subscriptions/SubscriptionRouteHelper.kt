package com.evtetec.paywall.subscriptions

import com.jalnovo.sdk.subscription.SubscriptionProvider

object SubscriptionRouteHelper {
    /**
     * Play Store page where the user manages existing subscriptions.
     */
    const val STORE_SUBSCRIPTIONS_URI = "https://play.google.com/store/account/subscriptions"

    // Currently the only local purchase option is via Google Play
    fun isLocalPurchase(provider: SubscriptionProvider): Boolean = when(provider) {
        is SubscriptionProvider.GOOGLE -> true
        else -> false
    }
}
