package com.solrotix.watchespn.sdk

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdvertisingDataTest {

    @Test
    fun advertisingDataPassedThroughAParcelKeepsThePlayersWidthAndHeight() {
        val sent = AdvertisingData.Builder().videoPlayerWidth(640).videoPlayerHeight(360).build()

        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = AdvertisingData.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("640x360", received.videoPlayerSize)
        assertEquals(640, received.videoPlayerWidth)
        assertEquals(360, received.videoPlayerHeight)
    }
}
