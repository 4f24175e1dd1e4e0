package com.jalnovo.sdk.internal.subscription

import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.subscriber.SubscriptionState
import com.jalnovo.sdk.subscriber.Subscription as SubscriberSubscription
import com.jalnovo.sdk.subscription.BundleStatus
import com.jalnovo.sdk.subscription.Subscription
import com.jalnovo.sdk.subscription.SubscriptionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SubscriptionConverterTest {

    private val converter = SubscriptionConverterModule().provideSubscriptionConverter(ConverterProvider())

    private fun read(provider: String, status: String, bundle: Boolean): Subscription = converter.deserialize(
        """{"isActive":true,"products":[{"name":"Premium","sku":"premium.monthly","entitlements":[]}],
            "source":{"sourceType":"IAP","sourceProvider":"$provider","sourceRef":"ref-1"},
            "id":"sub-1","status":{"type":"$status"},"bundle":$bundle}""",
        Subscription::class.java
    )

    @Test
    fun `a store subscription maps its provider, status and bundle`() {
        val subscription = read("GOOGLE", "SUBSCRIBED", true)
        assertEquals(SubscriptionProvider.GOOGLE, subscription.source.provider)
        assertEquals(SubscriptionStatusType.SUBSCRIBED, subscription.status.type)
        assertEquals(BundleStatus.Bundle, subscription.bundleStatus)
        assertEquals("IAP", subscription.source.sourceType.type)
    }

    @Test
    fun `unknown provider and status fall back instead of failing`() {
        val subscription = read("VENDORX", "PAUSED", false)
        assertTrue(subscription.source.provider is SubscriptionProvider.Other)
        assertEquals("VENDORX", SubscriptionProvider.toString(subscription.source.provider))
        assertEquals(SubscriptionStatusType.UNKNOWN, subscription.status.type)
        assertEquals(BundleStatus.NotBundle, subscription.bundleStatus)
    }

    @Test
    fun `a subscriber subscription reads its state, product entitlements and cancellation`() {
        val subscription: SubscriberSubscription = converter.deserialize(
            """{"id":"sub-2","groupId":"g-1","state":"HOLD","isEntitled":false,
                "source":{"sourceType":"IAP","sourceProvider":"GOOGLE","sourceRef":"ref-2","subType":"PAID"},
                "product":{"sku":"premium.monthly","id":7,"entitlements":[{"id":"e-1","name":"ESPN_PLUS"}]},
                "term":{},"cancellation":{"reason":"VOLUNTARY_CANCEL"},"partner":"espn","canCancel":true}""",
            SubscriberSubscription::class.java
        )
        assertEquals(SubscriptionState.hold, subscription.state)
        assertEquals("ESPN_PLUS", subscription.product.entitlements.single().name)
        assertEquals(SubscriptionCancellationReason.VoluntaryCancel, subscription.cancellation?.reason)
    }
}
