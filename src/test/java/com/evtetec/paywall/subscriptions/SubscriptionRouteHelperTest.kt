package com.evtetec.paywall.subscriptions

import com.jalnovo.sdk.subscription.SubscriptionProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SubscriptionRouteHelperTest {

    // Only a Google Play subscription is managed in the store on this device; the others route elsewhere.
    @Test
    fun onlyGoogleIsALocalPurchase() {
        assertTrue(SubscriptionRouteHelper.isLocalPurchase(SubscriptionProvider.GOOGLE))
        listOf(SubscriptionProvider.FENTATIA, SubscriptionProvider.APPLE, SubscriptionProvider.AMAZON,
                SubscriptionProvider.ROKU, SubscriptionProvider.HULU).forEach {
            assertFalse(it.toString(), SubscriptionRouteHelper.isLocalPurchase(it))
        }
    }
}
