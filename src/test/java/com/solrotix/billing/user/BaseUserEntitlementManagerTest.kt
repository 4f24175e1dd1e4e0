package com.solrotix.billing.user

import android.preference.PreferenceManager
import com.jalnovo.sdk.account.AccountApi
import com.jalnovo.sdk.account.AccountPlugin
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.purchase.AccessStatus
import com.jalnovo.sdk.purchase.ActivationStatus
import com.jalnovo.sdk.purchase.PurchaseActivation
import com.jalnovo.sdk.purchase.dss.DssPurchasePlugin
import com.jalnovo.sdk.server.SdkServer
import com.jalnovo.sdk.subscription.SubscriptionPlugin
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Base64

/** The classic edition's entitlement check: only entitlements the subscription service or an active grant gives pass it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseUserEntitlementManagerTest {
    private val server = SdkServer("app-key").start()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    @Test
    fun anActiveSubscriptionWithoutEntitlementsDoesNotEntitle() {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val session = Bootstrapper(app).apiKey("app-key")
            .plugin(DssPurchasePlugin::class.java).plugin(AccountPlugin::class.java).plugin(SubscriptionPlugin::class.java).bootstrap()
        server.subscribe("fan-7", "premium.monthly")
        val idToken = "h." + Base64.getUrlEncoder().encodeToString(
            """{"sub":"fan-7","exp":${System.currentTimeMillis() / 1000 + 3600}}""".toByteArray()) + ".s"
        session.getPluginApi(AccountApi::class.java).createAccount(IdentityToken.Default.create(idToken)).blockingAwait()
        val manager = BaseUserEntitlementManager(session, PreferenceManager.getDefaultSharedPreferences(app))

        manager.fetchSubscriptionsWithFailFast(app).blockingGet()

        assertTrue(manager.isHasActiveSubscriptions)
        assertFalse(manager.isDtcEntitled)
        assertFalse(manager.hasESPNPlus())
    }

    @Test
    fun onlyAnActiveGrantOrTemporaryAccessEntitles() {
        val manager = BaseUserEntitlementManager(null, PreferenceManager.getDefaultSharedPreferences(app))
        assertFalse(manager.isDtcEntitled)

        manager.grantAccess(app, AccessStatus(listOf(PurchaseActivation("r1", "plus", null, ActivationStatus.PENDING, listOf("ESPN_PLUS"))), null, false))
        assertFalse(manager.hasESPNPlus())

        manager.grantAccess(app, AccessStatus(emptyList(), null, true))
        assertTrue(manager.isDtcEntitled)
        manager.grantAccess(app, null)
        assertFalse(manager.isDtcEntitled)

        manager.grantAccess(app, AccessStatus(listOf(PurchaseActivation("r2", "plus", null, ActivationStatus.ACTIVE, listOf("ESPN_PLUS"))), null, false))
        assertTrue(manager.hasESPNPlus())
    }
}
