package com.solrotix.droid.tc.injection

import android.content.Context
import com.jalnovo.sdk.Session
import com.jalnovo.sdk.internal.subscription.SubscriptionStatus
import com.jalnovo.sdk.subscription.Subscription
import com.jalnovo.sdk.subscription.SubscriptionProvider
import com.jalnovo.sdk.subscription.SubscriptionSource
import com.jalnovo.sdk.subscription.SubscriptionSourceType
import com.solrotix.billing.BaseUserEntitlementManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The classic edition's account-hold repository follows the entitlement manager's on-hold subscriptions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TCAccountHoldRepositoryTest {

    @Test
    fun anOnHoldSubscriptionHoldsTheAccountUntilTheManagerIsReset() {
        // The manager reads its session lazily; nothing here reaches it.
        val session = Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, _, _ -> null } as Session
        val manager = BaseUserEntitlementManager(session,
            RuntimeEnvironment.getApplication().getSharedPreferences("entitlements", Context.MODE_PRIVATE))
        val onHold = TCAccountHoldRepository(manager).onHold().test()

        manager.addSubscription(Subscription(false, emptyList(),
            SubscriptionSource(SubscriptionSourceType("GOOGLE"), SubscriptionProvider.GOOGLE, null, null),
            null, null, null, null, null, "sub-1", null, null, null, SubscriptionStatus(), null, null, null, null, null, null, null, null))
        manager.resetState()

        onHold.assertValues(false, true, false)
    }
}
