package com.fentatia.paywall

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.fentatia.dyna_ui.DynaUiView
import com.fentatia.dyna_ui.json.ConfigurationJsonProvider
import com.fentatia.dyna_ui.view.item.DynaButtonView
import com.fentatia.paywall.service.ErrorType
import com.fentatia.paywall.service.ServiceEvent
import com.jalnovo.iap.IapProductType
import com.jalnovo.sdk.Session
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginApi
import com.jalnovo.sdk.session.SessionState
import com.jalvivik.iap.IapProduct
import com.jalvivik.iap.IapResult
import com.jalvivik.iap.google.GoogleIAPPurchase
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The paywall over Google Play billing on a device with no store: it renders, but nothing can be bought, restored or redeemed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FentatiaPaywallProviderTest {

    /** An SDK session with no purchase plugin initialized. */
    private val session = object : Session {
        override fun <PLUGIN : Plugin> initializePlugin(plugin: Class<PLUGIN>) = Unit
        override fun <PLUGIN_API : PluginApi> getPluginApi(api: Class<PLUGIN_API>): PLUGIN_API =
            throw IllegalStateException("No plugin registered an API for ${api.name}")
        override val customerServiceApi get() = throw UnsupportedOperationException()
        override val mediaApi get() = throw UnsupportedOperationException()
        override fun watchSessionState(): Observable<SessionState> = Observable.never()
        override fun getSession(preferLocal: Boolean) = throw UnsupportedOperationException()
        override fun logout() = throw UnsupportedOperationException()
    }

    private lateinit var activity: FragmentActivity
    private lateinit var provider: FentatiaPaywallProvider
    private val events = mutableListOf<ServiceEvent>()

    @Before
    fun connect() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        provider = FentatiaPaywallProvider.Builder(session).connect(activity)
        provider.getPurchaseEvents().subscribe { events += it }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun errors(type: ErrorType) = events.filterIsInstance<ServiceEvent.Error>().filter { it.errorType == type }

    @Test
    fun showsThePaywallOfAProductSetFromItsConfig() {
        val view = provider.createView(object : ConfigurationJsonProvider {
            override fun getDefaultConfigurationJson() = Observable.just("""{"content": [
                {"type": "button", "text": "Monthly [localPrice]", "multistepActions": ["purchase"], "data": {"skuGoogle": "monthly"}},
                {"type": "button", "text": "Restore", "multistepActions": ["restore"]}]}""")
            override fun getMutationJson() = Observable.just("")
        }) as DynaUiView
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        val content = view.contentContainer
        assertEquals("Monthly [localPrice]", (content.getChildAt(0) as DynaButtonView).text.toString())
        assertEquals("Restore", (content.getChildAt(1) as DynaButtonView).text.toString())
        // The store could not be reached, so no product and no price came back for the button.
        assertEquals(1, errors(ErrorType.MarketConnection).size)
        assertTrue(events.none { it is ServiceEvent.ProductsRetrieved })
    }

    @Test
    fun aPurchaseAttemptEndsUnpaid() {
        provider.purchase(IapProduct("monthly", IapProductType.SUBSCRIPTION, "Monthly", "$4.99", 4_990_000, "USD"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, errors(ErrorType.Purchase).size)
        assertTrue(events.none { it is ServiceEvent.PurchaseSuccess || it is ServiceEvent.RedemptionCompleted })
    }

    @Test
    fun restoreWaitsForTheStoreAndFindsNothingToRestore() {
        provider.restore()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.none { it is ServiceEvent.PurchaseRestored || it is ServiceEvent.PurchaseRestoredFailed })

        // The store answers that the user owns nothing.
        provider.paywallService.onQueryPurchasesFinished(IapResult(0, "OK"), emptyMap())

        assertEquals("No Purchases Found", events.filterIsInstance<ServiceEvent.PurchaseRestoredFailed>().single().throwable.message)
        assertTrue(provider.paywallService.activeSkus().isEmpty())
    }

    @Test
    fun aStorePurchaseTheSdkDoesNotConfirmGivesNoEntitlement() {
        val purchase = GoogleIAPPurchase(listOf("monthly"), "{}", "", "sig", "token-1", "com.example", false, 1L,
            "order-1", 1, IapProductType.SUBSCRIPTION)
        provider.paywallService.onQueryPurchasesFinished(IapResult(0, "OK"), mapOf("monthly" to purchase))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(events.last() is ServiceEvent.PurchaseRestoredFailed)
        assertTrue(provider.paywallService.activeSkus().isEmpty())
    }
}
