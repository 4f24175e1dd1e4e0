package com.evtetec.paywall.paywall.subscriptions

import com.evtetec.helper.app.StringResources
import com.evtetec.model.core.ProductPackage
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionItemModel.PurchaseType
import com.jalnovo.sdk.internal.subscription.SubscriptionStatus
import com.jalnovo.sdk.subscription.Product
import com.jalnovo.sdk.subscription.ProductEntitlement
import com.jalnovo.sdk.subscription.Subscription
import com.jalnovo.sdk.subscription.SubscriptionProvider
import com.jalnovo.sdk.subscription.SubscriptionSource
import com.jalnovo.sdk.subscription.SubscriptionSourceType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The subscriptions screen lists the user's subscriptions from the packages service's offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionMapperTest {

    private val strings = StringResources(RuntimeEnvironment.getApplication())
    private val packages = listOf(
        ProductPackage("ESPN+", "ESPN_PLUS", true, listOf("espn.plus.monthly"), null, null, null, "Live sports"),
        ProductPackage("Other", "OTHER", true, listOf("other"), null, null, null, null))

    private fun subscription(active: Boolean, provider: SubscriptionProvider) = Subscription(active,
        listOf(Product("ESPN+", "espn.plus.monthly", listOf(ProductEntitlement("1", "ESPN_PLUS")))),
        SubscriptionSource(SubscriptionSourceType("GOOGLE"), provider, null, null),
        null, null, null, null, null, "sub-1", null, null, null, SubscriptionStatus(), null, null, null, null, null, null, null, null)

    @Test
    fun aUserWithoutSubscriptionsIsOfferedOnlyTheDefaultPackage() {
        val items = createSubscriptionItems(emptyList(), packages, strings)
        assertEquals(listOf("ESPN_PLUS" to PurchaseType.AVAILABLE), items.map { it.entitlement to it.purchaseType })
        assertEquals("Live sports", items.single().subscriptionDisplayModel.description)
    }

    @Test
    fun activeStoreSubscriptionsAreListedAndLapsedOnesAreOfferedAgain() {
        assertEquals(listOf("ESPN_PLUS" to PurchaseType.APP),
            createSubscriptionItems(listOf(subscription(true, SubscriptionProvider.GOOGLE)), packages, strings).map { it.entitlement to it.purchaseType })
        // A lapsed Google subscription is a renewal, and the default package is offered beside it.
        assertEquals(listOf("ESPN_PLUS" to PurchaseType.RENEW, "ESPN_PLUS" to PurchaseType.AVAILABLE),
            createSubscriptionItems(listOf(subscription(false, SubscriptionProvider.GOOGLE)), packages, strings).map { it.entitlement to it.purchaseType })
    }
}
