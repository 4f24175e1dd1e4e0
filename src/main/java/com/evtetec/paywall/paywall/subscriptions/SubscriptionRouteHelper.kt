package com.evtetec.paywall.paywall.subscriptions

import com.jalnovo.sdk.subscription.SubscriptionProvider

/**
 * Subscription Route Helper is a set of helper methods for navigating user from sub screen
 */
object SubscriptionRouteHelper {
    /** URI of the user's Google Play subscriptions page */
    const val STORE_SUBSCRIPTIONS_URI = "https://play.google.com/store/account/subscriptions"
    /**
     * True only for the GOOGLE provider; every other provider counts as not bought through this
     * store.
     */
    fun isLocalPurchase(provider: SubscriptionProvider): Boolean { return provider is SubscriptionProvider.GOOGLE }
}
