package com.evtetec.tournamentchallenge.notifications

import com.evtetec.common.DeviceInfo2
import com.evtetec.common.ScreenSize
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.telx.Telx
import com.evtetec.tournamentchallenge.notifications.model.ConfigAlertsResponse
import com.evtetec.tournamentchallenge.notifications.model.JSAlert
import com.solrotix.onboarding.OneIdSession
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The alert API setup names the configured app of the device's form factor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TcAlertApiInitDataProviderTest {

    private fun provider(tablet: Boolean) = TcAlertApiInitDataProvider(
        ConfigAlertsResponse(JSAlert(apiKey = "key", appId = 11, appIdTablet = 22)),
        DeviceInfo2("device", 35, "15", tablet, ScreenSize(1080, 1920)),
        Observable.empty<OneIdSession>(), CompositeDisposable(),
        BuilderContextCourier(TelxDispatcher(Telx())) { "alerts" }
    )

    @Test
    fun aTabletRegistersUnderTheTabletAppId() {
        val data = provider(tablet = true).sharedData
        assertEquals("tablet", data.deviceType)
        assertEquals("22", data.appId)
    }

}
