package com.evtetec.paywall.accounthold.viewModel

import android.app.Application
import android.content.Context
import android.os.Looper
import com.evtetec.CookieService
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.mvi.viewmodel.NoOpBreadCrumber
import com.evtetec.paywall.accounthold.AccountHoldAnalyticsService
import com.evtetec.paywall.accounthold.view.AccountHoldIntent
import com.evtetec.telx.Telx
import com.jalnovo.sdk.Session
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.billing.accounthold.AccountHoldItem
import com.solrotix.billing.accounthold.AccountHoldPackageData
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Locale

/** The account-hold screen's cycle: intents through actions and results to view states and side effects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountHoldViewModelTest {

    @Test
    fun theHeldPackageReachesTheViewStateAndItsCtasBecomeSideEffects() {
        val app = RuntimeEnvironment.getApplication()
        val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "accounthold" }
        // Nothing here reaches the SDK session.
        val session = Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, _, _ -> null } as Session
        val manager = BaseUserEntitlementManager(session, app.getSharedPreferences("entitlements", Context.MODE_PRIVATE))
        val oneId = OneIdService(
            OneIdSessionRepository(app, courier,
                OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
                Schedulers.trampoline(), Schedulers.trampoline()),
            OneIdGuestRepository(courier), OnboardingPreferences(app), CookieService(), courier, Schedulers.trampoline())
        val viewModel = AccountHoldViewModel(AccountHoldActionFactory(),
            AccountHoldResultFactory(manager, AccountHoldAnalyticsService(courier), oneId),
            AccountHoldViewStateFactory(), AccountHoldSideEffectFactory(), { throw it }, NoOpBreadCrumber())
        val states = viewModel.states().test()
        val held = AccountHoldItem(AccountHoldPackageData(type = "google", header = "Payment on hold"), "sku-1", "")

        viewModel.accept(AccountHoldIntent.Initialize(held))
        // A repeated Initialize (the screen restarting) becomes Reinitialize and keeps the state.
        viewModel.accept(AccountHoldIntent.Initialize(AccountHoldItem()))
        viewModel.accept(AccountHoldIntent.OpenUrl("google", "https://play.invalid/subscriptions"))
        viewModel.accept(AccountHoldIntent.Dismiss)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(held, states.values().last().first.accountHoldItem)
        assertEquals(listOf(AccountHoldSideEffect.OpenUrl("google", "https://play.invalid/subscriptions"), AccountHoldSideEffect.Dismiss),
            states.values().mapNotNull { it.second })
    }
}
