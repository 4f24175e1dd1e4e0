package com.evtetec.paywall.paywall.subscriptions.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import com.evtetec.CookieService
import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.commerce.PaywallRepositoryArguments
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.helper.app.StringResources
import com.evtetec.model.core.repository.RecordRepository
import com.evtetec.mvi.viewmodel.NoOpBreadCrumber
import com.evtetec.paywall.paywall.subscriptions.enums.SubscriptionErrorDialog
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent
import com.evtetec.telx.Telx
import com.jalnovo.sdk.Session
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Locale

/** The subscriptions screen's cycle: the view's intents through the result factory to view states and side effects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionsViewModelTest {

    @Test
    fun aFailedLoadShowsTheSubscriptionErrorAndAnAppRowOpensStoreManagement() {
        val app = RuntimeEnvironment.getApplication()
        val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "subscriptions" }
        // Nothing here reaches the SDK session.
        val session = Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, _, _ -> null } as Session
        val manager = BaseUserEntitlementManager(session, app.getSharedPreferences("entitlements", Context.MODE_PRIVATE))
        val oneId = OneIdService(
            OneIdSessionRepository(app, courier,
                OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
                Schedulers.trampoline(), Schedulers.trampoline()),
            OneIdGuestRepository(courier), OnboardingPreferences(app), CookieService(), courier, Schedulers.trampoline())
        val products = object : RecordRepository {
            override fun loadRecords(): Single<List<com.evtetec.model.core.ProductPackage>> = Single.error(IOException("offline"))
        }
        val paywall = object : PaywallContentHandler {
            override fun checkPaywall(contentAction: PaywallContentAction, arguments: PaywallRepositoryArguments): Single<CommerceContainer?> =
                Single.error(IOException("offline"))
        }
        val viewModel = SubscriptionsViewModel(
            SubscriptionsResultFactory(manager, products, StringResources(app), oneId, paywall, courier, Schedulers.trampoline()),
            ViewStateFactory(), SideEffectFactory(), { throw it }, NoOpBreadCrumber())
        val states = viewModel.states().test()

        viewModel.accept(SubscriptionsIntent.Initialize)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SubscriptionErrorDialog.SUBSCRIPTION, states.values().last().first.errorDialog)

        viewModel.accept(SubscriptionsIntent.DismissError)
        viewModel.accept(SubscriptionsIntent.OpenAppSelected)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(states.values().last().first.errorDialog)
        assertEquals(listOf(SubscriptionsSideEffect.Dismiss), states.values().mapNotNull { it.second })
    }
}
