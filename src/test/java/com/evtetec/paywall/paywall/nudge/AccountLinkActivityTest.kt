package com.evtetec.paywall.paywall.nudge

import android.app.Application
import android.content.Context
import android.content.Intent
import com.evtetec.CookieService
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.OnEventCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.helper.app.StringResources
import com.evtetec.paywall.AccountLinkContextBuilder
import com.evtetec.paywall.models.telx.AccountLinkCancelEvent
import com.evtetec.paywall.models.telx.AccountLinkNotNowEvent
import com.evtetec.paywall.models.telx.AccountLinkStartEvent
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityModule
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityModule_ProvideAccountLinkPresenterFactory
import com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkActivityModule_ProvideMediaUrlProviderFactory
import com.evtetec.telx.Telx
import com.jalnovo.sdk.Session
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Locale
import javax.inject.Provider

/** The account link nudge, injected through its module and members injector as the graph joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountLinkActivityTest.App::class)
class AccountLinkActivityTest {

    class App : Application(), HasAndroidInjector {
        val submitted = mutableListOf<Any>()

        override fun androidInjector() = AndroidInjector<Any> { activity ->
            val courier = BuilderContextCourier(OnEventCourier.ContextChainCourier(TelxDispatcher(Telx())) { event, _ -> submitted += event }) { "account link" }
            val oneId = OneIdService(
                OneIdSessionRepository(this, courier, OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
                    Schedulers.trampoline(), Schedulers.trampoline()),
                OneIdGuestRepository(courier), OnboardingPreferences(this), CookieService(), courier, Schedulers.trampoline()
            )
            val session = Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, _, _ -> null } as Session
            val entitlements = BaseUserEntitlementManager(session, getSharedPreferences("entitlements", Context.MODE_PRIVATE))
            val strings = StringResources(this)
            val module = AccountLinkActivityModule()
            AccountLinkActivity_MembersInjector.create(
                AccountLinkActivityModule_ProvideAccountLinkPresenterFactory.create(
                    module,
                    AccountLinkActivityModule_ProvideMediaUrlProviderFactory.create(module, Provider { activity as AccountLinkActivity }),
                    Provider { oneId }, Provider { entitlements }, Provider { courier }, Provider { strings }, Provider { AccountLinkContextBuilder() }
                ),
                Provider { strings }
            ).injectMembers(activity as AccountLinkActivity)
        }
    }

    @Test
    fun aSignedOutUserIsOfferedSignInAndNotNowLeavesUnlinked() {
        val app = RuntimeEnvironment.getApplication() as App
        val intent = Intent(app, AccountLinkActivity::class.java).putExtra(EXTRA_ORIGIN, "Video").putExtra(EXTRA_NUDGE, true)
        val activity = Robolectric.buildActivity(AccountLinkActivity::class.java, intent).setup().get()
        val binding = com.evtetec.paywall.databinding.ActivityAccountLinkBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))

        assertEquals("Link your account", binding.accountNudgeTvHeadline.text.toString())
        assertEquals("Log in or sign up", binding.accountNudgeBtnPrimary.text.toString())
        assertEquals("Not now", binding.accountNudgeBtnSecondary.text.toString())

        binding.accountNudgeBtnSecondary.performClick()

        assertEquals(RESULT_CODE_UNLINKED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // OneID is not configured here: the login check's problems are reported alongside.
        assertEquals(listOf(AccountLinkStartEvent, AccountLinkCancelEvent), app.submitted.filter { it is AccountLinkStartEvent || it is AccountLinkCancelEvent || it is AccountLinkNotNowEvent })
    }
}
