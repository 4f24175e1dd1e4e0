package com.solrotix.droid.tc.broadcastreceiver

import android.content.Intent
import android.os.Looper
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.util.DateHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import java.util.TimeZone

/**
 * A time-zone change: the classic Application registers its receiver for the system's ACTION_TIMEZONE_CHANGED, which
 * remakes the date formatters; the game API's dates still read as UTC and an article's time shows in the new zone.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TimeZoneChangedBroadcastReceiverTest : ClassicApplicationTestBase() {

    @Test
    fun theApplicationsReceiverRemakesTheFormattersWhenTheZoneChanges() {
        val app = RuntimeEnvironment.getApplication()
        val before = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
            app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(ShadowLog.getLogsForTag("TimeZoneChangedBroadcastReceiver").any { it.msg == "Resetting time zones." })
            val tipOff = DateHelper.dateFromString("2020-03-05T19:30:00Z")
            assertEquals(1583436600000L, tipOff.time)
            assertEquals("3/05\n2:30\nPM", DateHelper.formatArticleDateForSameDay(tipOff))
        } finally {
            TimeZone.setDefault(before)
        }
    }
}
