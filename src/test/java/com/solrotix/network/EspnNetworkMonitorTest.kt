package com.solrotix.network

import com.facebook.network.connectionclass.ConnectionClassManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EspnNetworkMonitorTest {

    @Test
    fun theSavedSessionBandwidthIsThePreviousQualityOfTheNextStart() {
        val context = RuntimeEnvironment.getApplication()
        val monitor = EspnNetworkMonitor.getInstance()
        assertEquals("UNKNOWN", monitor.getPreviousQuality(context))

        ConnectionClassManager.getInstance().reset()
        ConnectionClassManager.getInstance().addBandwidth(1_000_000, 1_000) // 8000 kbps
        monitor.saveCurrentQuality(context)

        assertEquals("EXCELLENT", monitor.getPreviousQuality(context))
    }

    @Test
    fun storedSessionsAreAveragedByTheirSampleCounts() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(EspnNetworkMonitor.SHARED_PREFERENCES_NAME, 0).edit().putStringSet(
            "previous_connection_quality",
            setOf(
                """{"average":100.0,"count":2,"sessionStartTime":1}""",
                """{"average":400.0,"count":1,"sessionStartTime":2}"""
            )
        ).commit()

        // (100 * 2 + 400) / 3 = 200 kbps: MODERATE (150 to 550)
        assertEquals("MODERATE", EspnNetworkMonitor.getInstance().getPreviousQuality(context))
    }
}
