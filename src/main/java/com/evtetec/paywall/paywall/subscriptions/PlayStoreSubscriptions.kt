/*
 * Gives the store's account subscriptions page address and tells whether a subscription provider
 * is GOOGLE.
 */
package com.evtetec.paywall.paywall.subscriptions

import com.jalnovo.sdk.subscription.SubscriptionProvider

object PlayStoreSubscriptions {

    const val STORE_SUBSCRIPTIONS_URI = "https://play.google.com/store/account/subscriptions"

    fun isGoogleProvider(provider: SubscriptionProvider): Boolean = provider is SubscriptionProvider.GOOGLE

}
