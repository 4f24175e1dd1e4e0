package com.solrotix.onboarding

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.evtetec.CookieService
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.id.android.Entitlement
import com.evtetec.id.android.Guest
import com.evtetec.id.android.GuestCallbackData
import com.evtetec.id.android.OneID
import com.evtetec.id.android.OneIDError
import com.evtetec.id.android.Profile
import com.evtetec.identity.core.FailureReason
import com.evtetec.identity.core.IdentityResult
import com.evtetec.telx.Telx
import com.solrotix.onboarding.repository.OnboardingIdentityProvider
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.onboarding.util.OneIdException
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
class OneIdServiceTest {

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

    private fun launch(result: GuestCallbackData) = service.launchIdentityFlow(requestData).test().also {
        shadowOf(Looper.getMainLooper()).idle()
        OneID.shared().completeLaunch(result)
    }

    @Test
    fun signingInThroughTheIdentityFlowGivesTheGuestsSession() {
        val guest = Guest(
            profile = Profile(swid = "{GUEST-SWID}", email = "fan@example.com"),
            s2 = "s2-token",
            entitlements = listOf(Entitlement("ESPNPLUS", "ESPN_PLUS", "store"))
        )

        launch(GuestCallbackData(true, guest)).assertValue(OneIdSessionEvent.Expired)

        assertEquals(true, service.isLoggedIn())
        service.session.test().assertValue(
            OneIdSession("{GUEST-SWID}", "s2-token", listOf(OneIdEntitlement("ESPNPLUS", "ESPN_PLUS", "store")))
        )
        OneID.shared().logout()
    }

    @Test
    fun aCancelledFlowIsPendingWhileAFailedOneErrsWithTheFailureResult() {
        launch(GuestCallbackData(false, error = OneIDError("USER_CANCELLED"))).assertValue(OneIdSessionEvent.Pending)

        val failed = launch(GuestCallbackData(false, error = OneIDError("INVALID_STATE", "bad state")))
        failed.assertError { it is OneIdException && it.message == "bad state - Error Code: INVALID_STATE" }
        val result = (failed.errors().single() as OneIdException).identityResult as IdentityResult.Failure
        assertEquals(FailureReason.INVALID_STATE, result.reason)
        assertEquals(false, service.isLoggedIn())
    }

    @Test
    fun aLoginTheServiceFailsIsReturnedAndReachesTheFailureObservers() {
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
