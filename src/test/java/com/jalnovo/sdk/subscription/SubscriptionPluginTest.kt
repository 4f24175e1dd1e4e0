package com.jalnovo.sdk.subscription

import com.jalnovo.sdk.account.AccountApi
import com.jalnovo.sdk.account.AccountPlugin
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.purchase.dss.DssPurchasePlugin
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Base64

/** The SubscriptionPlugin's API reads the signed-in account's subscriptions from the subscription service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionPluginTest {
    private val server = SdkServer("app-key").start()

    private fun idToken(subject: String) = "h." + Base64.getUrlEncoder().encodeToString(
        """{"sub":"$subject","exp":${System.currentTimeMillis() / 1000 + 3600}}""".toByteArray()) + ".s"

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    @Test
    fun signedInAccountReadsItsSubscriptionsWithItsAccessToken() {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val session = Bootstrapper(RuntimeEnvironment.getApplication()).apiKey("app-key")
            .plugin(DssPurchasePlugin::class.java).plugin(AccountPlugin::class.java).plugin(SubscriptionPlugin::class.java).bootstrap()
        server.subscribe("fan-3", "premium.monthly")
        session.getPluginApi(AccountApi::class.java).createAccount(IdentityToken.Default.create(idToken("fan-3"))).blockingAwait()

        val subscriptions = session.getPluginApi(SubscriptionApi::class.java).getSubscriptions().blockingGet()

        assertEquals(listOf("premium.monthly"), subscriptions.single().products.map { it.sku })
        assertEquals(SubscriptionProvider.GOOGLE, subscriptions.single().source.provider)
        assertEquals(BundleStatus.NotBundle, subscriptions.single().bundleStatus)
        val request = server.requests.last()
        assertEquals("/subscriptions", request.path)
        assertEquals(subscriptions.single().accountId, server.accountOf(request.headers["authorization"]!!.removePrefix("Bearer ")))
    }
}
