package com.solrotix.billing.accounthold

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.evtetec.CookieService
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.LifecycleEventRelay
import com.evtetec.mvi.viewmodel.DefaultBreadCrumber
import com.jalnovo.sdk.Session
import com.jalnovo.sdk.internal.subscription.SubscriptionCancellation
import com.jalnovo.sdk.internal.subscription.SubscriptionCancellationReason
import com.jalnovo.sdk.internal.subscription.SubscriptionCancellationStatus
import com.jalnovo.sdk.internal.subscription.SubscriptionStatus
import com.jalnovo.sdk.subscription.Product
import com.jalnovo.sdk.subscription.Subscription
import com.jalnovo.sdk.subscription.SubscriptionProvider
import com.jalnovo.sdk.subscription.SubscriptionSource
import com.jalnovo.sdk.subscription.SubscriptionSourceType
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.billing.R
import com.solrotix.billing.accounthold.injection.AccountHoldDependencies
import com.solrotix.billing.accounthold.injection.AccountHoldMviModule
import com.solrotix.billing.accounthold.injection.AccountHoldViewModelModule
import com.solrotix.billing.accounthold.injection.AccountHoldViewModule
import com.solrotix.billing.accounthold.injection.REQUEST_CODE_ACCOUNT_HOLD_CTA
import com.solrotix.billing.accounthold.viewModel.AccountHoldSideEffect
import com.evtetec.telx.Telx
import com.solrotix.billing.utils.PaywallTranslationManager
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Locale

/** The billing account-hold screen, opened for an on-hold (unpaid) subscription and wired through its modules as the classic graph joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountHoldActivityTest.App::class)
class AccountHoldActivityTest {

    class App : Application(), HasAndroidInjector {
        val roadblocks = mutableListOf<String>()
        val routed = mutableListOf<MviSideEffect>()
        private val session = Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, _, _ -> null } as Session
        val entitlements by lazy { BaseUserEntitlementManager(session, getSharedPreferences("entitlements", Context.MODE_PRIVATE)) }
        private val oneId by lazy {
            val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "accounthold" }
            OneIdService(OneIdSessionRepository(this, courier, OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
                Schedulers.trampoline(), Schedulers.trampoline()), OneIdGuestRepository(courier), OnboardingPreferences(this), CookieService(), courier, Schedulers.trampoline())
        }

        override fun androidInjector() = AndroidInjector<Any> { instance ->
            val activity = instance as AccountHoldActivity
            val mvi = AccountHoldMviModule()
            val models = AccountHoldViewModelModule()
            val crumbs = DefaultBreadCrumber(10)
            val rethrow: (String, Throwable) -> Unit = { _, throwable -> throw throwable }
            val analytics = object : AccountHoldAnalyticsService {
                override fun trackUpdateAccountPaymentFailEvent() = Unit
                override fun trackUpdateAccountPaymentSuccessEvent() = Unit
                override fun trackBaseAccountHoldRoadblockEvent(productName: String, programData: String) { roadblocks += productName }
            }
            val item = mvi.provideAccountHoldItem(activity.intent.extras!!)
            val view = AccountHoldViewModule().provideView(object : PaywallTranslationManager {
                override fun getTranslation(translationKey: String?) = "Log out"
            }, activity.savedStateRegistry, rethrow)
            val viewModel = models.provideViewModel(activity, models.provideActionFactory(), models.provideResultFactory(entitlements, analytics, oneId),
                models.provideViewStateFactory(), models.provideSideEffectFactory(), rethrow, crumbs)
            val router = mvi.provideRouter(object : MviRouter { override fun route(sideEffect: MviSideEffect) { routed += sideEffect } })
            val eventRelay = EventRelay()
            val cycle = mvi.provideAndroidMviCycle(mvi.provideCycle(view, viewModel, router, crumbs), mvi.provideInitialIntent(item), { throw it }, { throw it },
                mvi.provideSafeAdditionalSources(setOf(mvi.provideActivityResultObservable(item, eventRelay)), view, rethrow))
            activity.injectDependencies(object : AccountHoldDependencies() {
                override val viewCycle = mvi.provideViewCycle(cycle, view, LifecycleEventRelay())
                override val relay = eventRelay
            })
        }
    }

    @Test
    fun anOnHoldSubscriptionOpensTheAccountHoldScreenWhoseCallToActionOpensTheStore() {
        val app = RuntimeEnvironment.getApplication() as App
        app.entitlements.addSubscription(Subscription(false, listOf(Product("ESPN+", "espn.plus.monthly", null)),
            SubscriptionSource(SubscriptionSourceType("IAP"), SubscriptionProvider.GOOGLE, null, null), null, null, null, null, null, "sub-1", null, null, null,
            SubscriptionStatus(), null, null, null, null, null,
            SubscriptionCancellation(SubscriptionCancellationReason.InvoluntaryCancel, SubscriptionCancellationStatus.BillingHold), null, null))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        startAccountHoldActivity(host, app.entitlements.getAccountHoldPackages(host)!!, REQUEST_CODE_ACCOUNT_HOLD_CTA)
        val started = shadowOf(host).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(AccountHoldActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(REQUEST_CODE_ACCOUNT_HOLD_CTA, started.requestCode)
        assertEquals("Resume your subscription", screen.findViewById<TextView>(R.id.header).text.toString())
        assertEquals(listOf("espn.plus.monthly"), app.roadblocks)
        screen.findViewById<Button>(R.id.ctaButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AccountHoldSideEffect.OpenUrl("google", "https://play.google.com/store/account/subscriptions")), app.routed)
    }
}
