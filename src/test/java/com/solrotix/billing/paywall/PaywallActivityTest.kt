package com.solrotix.billing.paywall

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.evtetec.CookieService
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.OnEventCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.paywall.implementation.PaywallClientContract
import com.evtetec.telx.Telx
import com.fentatia.dyna_ui.DynaUiView
import com.fentatia.dyna_ui.view.item.DynaButtonView
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import com.solrotix.billing.R
import com.solrotix.billing.models.telx.PaywallBuyAttemptEvent
import com.solrotix.billing.models.telx.PaywallContextBuilder
import com.solrotix.billing.models.telx.PaywallInternalErrorEvent
import com.solrotix.billing.models.telx.PaywallPurchaseSuccessEvent
import com.solrotix.billing.utils.BaseBamSdkUtils
import com.solrotix.billing.utils.PaywallFileManager
import com.solrotix.billing.utils.PaywallInterface
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Maybe
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The paywall screen: it renders the paywall of its config, and on a device with no store nothing can be bought. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaywallActivityTest.App::class)
class PaywallActivityTest {

    /** Injects the screen the way its subcomponent would, with a courier whose events the test reads. */
    class App : Application(), HasAndroidInjector {
        val events: MutableList<Any> = CopyOnWriteArrayList()
        override fun androidInjector() = AndroidInjector<Any> { activity ->
            val courier = OnEventCourier.ContextChainCourier(TelxDispatcher(Telx())) { event, _ -> events += event }
            PaywallActivity_MembersInjector.injectCourier(activity as PaywallActivity, courier)
            PaywallActivity_MembersInjector.injectPaywallContextBuilder(activity, PaywallContextBuilder())
        }
    }

    private val server = SdkServer("app-key").start()

    @After
    fun stop() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    @Test
    fun showsThePaywallOfItsConfigAndABuyClickEndsUnpaid() {
        val app = RuntimeEnvironment.getApplication() as App
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        BaseBamSdkUtils.application = app
        PaywallInterface.clientEnvironmentProvider = PaywallClientContract(app, "paywall")
        val quiet = BuilderContextCourier(TelxDispatcher(Telx())) { "oneid" }
        PaywallInterface.oneIdService = OneIdService(
            OneIdSessionRepository(app, quiet,
                OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
                Schedulers.trampoline(), Schedulers.trampoline()),
            OneIdGuestRepository(quiet), OnboardingPreferences(app), CookieService(), quiet, Schedulers.trampoline())
        PaywallFileManager.getInstance(app).stringToFile("""{"dtc": {"oomVerticals": [], "articlePaywallContext": {"content": [
            {"type": "button", "text": "Monthly [localPrice]", "multistepActions": ["purchase"], "data": {"skuGoogle": "monthly"}},
            {"type": "button", "text": "Not now", "multistepActions": ["dismiss"]}]}}}""", "dtc")

        val controller = Robolectric.buildActivity(PaywallActivity::class.java,
            Intent(app, PaywallActivity::class.java).putExtra(PaywallActivity.EXTRA_NAV_METHOD, "Watch")).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        val paywall = (activity.findViewById<ViewGroup>(R.id.paywallViewContainer).getChildAt(0) as DynaUiView).contentContainer
        val buy = paywall.getChildAt(0) as DynaButtonView
        assertEquals("Monthly [localPrice]", buy.text.toString())
        assertEquals("Not now", (paywall.getChildAt(1) as DynaButtonView).text.toString())
        // The store can't be reached: the screen hears it, and no price comes back for the button.
        assertTrue(app.events.any { it is PaywallInternalErrorEvent })

        buy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.events.contains(PaywallBuyAttemptEvent("monthly")))
        assertTrue(app.events.none { it is PaywallPurchaseSuccessEvent })

        (paywall.getChildAt(1) as DynaButtonView).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(0, shadowOf(activity).resultCode)
    }
}
