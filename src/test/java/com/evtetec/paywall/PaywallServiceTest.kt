package com.evtetec.paywall

import android.app.Activity
import android.app.Application
import android.os.Parcel
import com.evtetec.CookieService
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.OnEventCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.paywall.events.DtcLaunchPaywallEvent
import com.evtetec.paywall.module.PaywallServiceModule
import com.evtetec.paywall.server.DtcConfigurationServer
import com.evtetec.telx.Telx
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.purchase.AccessStatus
import com.jalnovo.sdk.purchase.ActivationStatus
import com.jalnovo.sdk.purchase.PurchaseActivation
import com.jalnovo.sdk.server.SdkServer
import com.melrolio.fantasyservice.FantasyService
import com.melrolio.fantasyservice.configuration.ConfigurationRepository
import com.melrolio.fantasyservice.configuration.ConfigurationService
import com.melrolio.fantasyservice.configuration.RetrofitService
import com.solrotix.billing.paywall.PaywallActivity
import com.solrotix.billing.utils.BaseBamSdkUtils
import com.solrotix.billing.utils.PaywallManager
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.watchespn.sdk.Airing
import com.solrotix.watchespn.sdk.AuthAuthorizeCallback
import com.solrotix.watchespn.sdk.TokenType
import io.reactivex.Maybe
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/** The web edition's paywall service: it fetches the paywall configuration and launches the paywall for users without ESPN+. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallServiceTest {
    private val sdk = SdkServer("app-key").start()
    private val dtc = DtcConfigurationServer().start()

    @After
    fun stop() {
        RxJavaPlugins.reset()
        System.clearProperty(ConfigurationHostName.SETTING)
        sdk.stop()
        dtc.stop()
    }

    @Test
    fun fetchesThePaywallConfigAndLaunchesThePaywallOnlyForAUserWithoutEspnPlus() {
        val app = RuntimeEnvironment.getApplication()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        System.setProperty(ConfigurationHostName.SETTING, sdk.baseUrl)
        BaseBamSdkUtils.application = app
        dtc.publish("dtc", """{"dtc": {"articlePaywallContext": {"content": []}}}""")
        val module = PaywallServiceModule()
        val retrofit = RetrofitService(ConfigurationService(ConfigurationRepository(dtc.baseUrl, dtc.baseUrl, dtc.baseUrl, "1")),
            FantasyService("platform" to "android", "device" to "handset", "appName" to "tcmen", "region" to "us", "lang" to "en", "locale" to "US"))
        val files = module.providePaywallFileManager(app)
        val helper = module.providePaywallServiceDataHelper(module.providePaywallManager(app, files), files, module.providePaywallClientContract(app),
            module.providePaywallConfigurationManagerProvider(app, files),
            module.provideDirectToConsumerClientConfigService(module.provideDirectToConsumerConfigRepository(retrofit)))
        val quiet = BuilderContextCourier(TelxDispatcher(Telx())) { "oneid" }
        val oneId = OneIdService(
            OneIdSessionRepository(app, quiet,
                OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
                Schedulers.trampoline(), Schedulers.trampoline()),
            OneIdGuestRepository(quiet), OnboardingPreferences(app), CookieService(), quiet, Schedulers.trampoline())
        val events: MutableList<Any> = CopyOnWriteArrayList()

        val service = module.providePaywallService(app, helper, oneId, OnEventCourier.ContextChainCourier(TelxDispatcher(Telx())) { event, _ -> events += event })

        // The configuration was fetched and stored where the paywall reads it.
        assertEquals(listOf("/dtc"), dtc.requests.map { it.substringBefore('?') })
        assertEquals("""{"content":[]}""", PaywallManager().getArticlePaywall(app))

        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        service.showPaywallActivity(launcher, PaywallNavMethod.SETTINGS, previousPage = "Home")
        val started = shadowOf(launcher).nextStartedActivityForResult
        assertEquals(PaywallActivity::class.java.name, started.intent.component!!.className)
        assertEquals(PAYWALL_REQUEST_CODE, started.requestCode)
        assertEquals("Settings", started.intent.getStringExtra(PaywallActivity.EXTRA_NAV_METHOD))
        assertEquals("Home", started.intent.getStringExtra(PaywallActivity.EXTRA_PREVIOUS_PAGE))
        assertTrue(events.contains(DtcLaunchPaywallEvent(PaywallNavMethod.SETTINGS)))

        // The watch SDK's authenticator refuses an airing the user has no package for.
        val parcel = Parcel.obtain()
        val airing = Airing(parcel).also { parcel.recycle() }
        val answers = mutableListOf<String>()
        BamAuthenticator(service).authorize(airing, object : AuthAuthorizeCallback {
            override fun onSuccess(authToken: String?, tokenType: TokenType?, requestorId: String?) { answers += "granted" }
            override fun onOpenSuccess(authToken: String?, accessEnablerAction: String?) { answers += "granted" }
            override fun onIpSuccess(requestorId: String?, providor: String?) { answers += "granted" }
            override fun onFailure(errorMessage: String?) { answers += "failure" }
            override fun onAuthenticationFailure() { answers += "failure" }
            override fun onAuthorizeFailure(errorMessage: String?) { answers += errorMessage.orEmpty() }
        })
        assertEquals(listOf("No Entitlements"), answers)

        // Once an active ESPN+ purchase is granted, the paywall is not shown.
        val manager = service.userEntitlementManager()
        manager.grantAccess(app, AccessStatus(listOf(PurchaseActivation("r1", "plus", null, ActivationStatus.ACTIVE, listOf("ESPN_PLUS"))), null, false))
        try {
            service.showPaywallActivity(launcher, PaywallNavMethod.SETTINGS)
            assertNull(shadowOf(launcher).nextStartedActivityForResult)
        } finally {
            manager.grantAccess(app, null)
        }
    }
}
