package com.evtetec.advertising.id

import android.provider.Settings
import com.evtetec.advertising.id.injection.AdvertisingIdFactory
import com.evtetec.advertising.id.injection.AdvertisingIdModule
import com.evtetec.advertising.id.model.AdvertisingId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Advertising id: without Play Services the device's id is read from its settings, and kept back when the user limits ad tracking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdvertisingIdProviderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val provider = AdvertisingIdFactory.provideAdvertisingId(AdvertisingIdModule(), app)

    private fun read(limitAdTracking: Int): AdvertisingId {
        Settings.Secure.putInt(app.contentResolver, "limit_ad_tracking", limitAdTracking)
        Settings.Secure.putString(app.contentResolver, "advertising_id", "38400000-8cf0-11bd-b23e-10b96e40000d")
        return provider.getAdvertisingId().blockingGet()
    }

    @Test
    fun theDevicesIdIsReadUnlessAdTrackingIsLimited() {
        assertEquals(AdvertisingId("afai", "38400000-8cf0-11bd-b23e-10b96e40000d", true), read(0))
        assertEquals(AdvertisingId("afai", "00000000-0000-0000-0000-000000000000", false), read(1))
    }
}
