package com.solrotix.onboarding.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.evtetec.CookieService
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.id.android.Guest
import com.evtetec.id.android.GuestCallbackData
import com.evtetec.id.android.OneID
import com.evtetec.id.android.OneIDError
import com.evtetec.id.android.Profile
import com.evtetec.mvi.viewmodel.NoOpBreadCrumber
import com.evtetec.telx.Telx
import com.solrotix.onboarding.OneIdEvent
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.onboarding.repository.OnboardingRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.view.OnboardingIntent
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** The onboarding job: the login button starts the OneID sign-in (stand-in) and its outcome ends or keeps onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "onboarding" }
    private val service = OneIdService(
        OneIdSessionRepository(
            app,
            courier,
            OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
            Schedulers.trampoline(),
            Schedulers.trampoline()
        ),
        OneIdGuestRepository(courier),
        OnboardingPreferences(app),
        CookieService(),
        courier,
        Schedulers.trampoline()
    )
    private val requestData = OneIdRequestData(Robolectric.buildActivity(Activity::class.java).setup().get())
    private val viewModel = OnboardingViewModel(
        OnboardingActionFactory(),
        OnboardingResultFactory(service, Provider { requestData }, courier),
        OnboardingViewStateFactory(),
        OnboardingSideEffectFactory(),
        { throw it },
        NoOpBreadCrumber(),
        OnboardingViewState()
    )

    private fun logInWith(result: GuestCallbackData): Pair<List<Any?>, List<OneIdEvent>> {
        val states = viewModel.states().test()
        val events = service.events().test()
        viewModel.accept(OnboardingIntent.Initialize)
        viewModel.accept(OnboardingIntent.Login)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("login", OneID.shared().launches.single().kind)
        OneID.shared().completeLaunch(result)
        shadowOf(Looper.getMainLooper()).idle()
        return states.values().map { it.second } to events.values()
    }

    @Test
    fun signingInCompletesOnboardingAndMarksItPassed() {
        val guest = Guest(profile = Profile(swid = "{GUEST-SWID}", email = "fan@example.com"), s2 = "s2-token")

        val (sideEffects, events) = logInWith(GuestCallbackData(true, guest))

        assertEquals(OnboardingSideEffect.Complete, sideEffects.last())
        assertEquals(listOf(OneIdEvent.Login), events)
        OnboardingRepository(app).hasPassedOnboarding().test().assertValue(true)
        OneID.shared().logout()
    }

    @Test
    fun closingTheSignInKeepsOnboardingOpenAndNotPassed() {
        val (sideEffects, events) = logInWith(GuestCallbackData(false, error = OneIDError("USER_CANCELLED")))

        assertEquals(null, sideEffects.last())
        assertEquals(listOf(OneIdEvent.Close), events)
        OnboardingRepository(app).hasPassedOnboarding().test().assertValue(false)
    }
}
