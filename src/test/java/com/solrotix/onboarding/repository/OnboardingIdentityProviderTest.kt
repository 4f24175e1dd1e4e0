package com.solrotix.onboarding.repository

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.evtetec.CookieService
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.id.android.GuestCallbackData
import com.evtetec.id.android.OneID
import com.evtetec.id.android.OneIDError
import com.evtetec.identity.core.FailureReason
import com.evtetec.identity.core.IdentityResult
import com.evtetec.telx.Telx
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingIdentityProviderTest {

    @Test
    fun aLoginTheServiceFailsIsReturnedAndReachesTheFailureObservers() {
        val app = RuntimeEnvironment.getApplication()
        val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "onboarding" }
        val service = OneIdService(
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
        val provider = OnboardingIdentityProvider(service)
        val failures = provider.observeFailures().test()

        val login = provider.login(Robolectric.buildActivity(Activity::class.java).setup().get()).test()
        shadowOf(Looper.getMainLooper()).idle()
        OneID.shared().completeLaunch(GuestCallbackData(false, error = OneIDError("INVALID_STATE", "bad state")))

        val result = login.values().single() as IdentityResult.Failure
        assertEquals(FailureReason.INVALID_STATE, result.reason)
        failures.assertValue(result)
    }
}
