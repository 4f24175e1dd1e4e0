package com.evtetec.mediaplayer.player.local

import android.app.Application
import android.os.Looper
import com.evtetec.CookieService
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.common.DeviceInfo
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.mediaplayer.player.local.view.MediaInfoSource
import com.evtetec.player.data.MediaPlaybackData
import com.evtetec.telx.Telx
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdEngineServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "player" }
    private val oneIdService = OneIdService(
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
    // The web edition's MediaPrivacyProvider fills these slots with the sale opt-out flag and the USP string.
    private val privacy = object : MediaInfoSource {
        override val mediaId = "1"
        override val mediaTitle = "1YNN"
    }

    @Test
    fun theAdRequestMapCarriesTheAdUnitPrivacyAndViewSizeAndLeavesOutAFailedNonce() {
        val service = AdEngineService(
            DeviceInfo(app.resources),
            AdvertisingIdProvider2(app, Schedulers.trampoline()),
            oneIdService,
            app,
            true,
            privacy
        )

        val observer = service.buildAdTrackingMap(MediaPlaybackData(autoStart = true), null, "unit/video").test()
        shadowOf(Looper.getMainLooper()).idle()
        val map = observer.assertNoErrors().values().single()

        assertEquals("unit/video", map["sect"])
        // No advertising id can be read here: the default id with tracking limited.
        assertEquals("1", map["is_lat"])
        assertEquals("00000000-0000-0000-0000-000000000000", map["rdid"])
        assertEquals("1", map["isAutoplay"])
        assertEquals("640x480", map["vps"])
        assertEquals("qa", map["env"])
        assertEquals("1", map["rdp"])
        assertEquals("1YNN", map["us_privacy"])
        // The PAL nonce could not be loaded, so no "paln" key is sent.
        assertFalse(map.containsKey("paln"))
    }
}
