package com.solrotix.droid.tc.analytics

import com.adobe.marketing.mobile.MobileCore
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.notifications.NotificationUtils
import com.solrotix.droid.tc.ui.LaunchActivity
import com.solrotix.notifications.data.AlertContent
import com.solrotix.notifications.data.EspnNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * An alert's launch: the notification's task stack opens the launch screen under TrackAlertLaunchActivity, which
 * finishes at once, tracks the launch with the alert's game in Omniture and tells the alert server (the stock alert
 * configuration's trackOpenedAlert URL) that the broadcast was opened.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TrackAlertLaunchActivityTest : ClassicApplicationTestBase() {

    @Test
    fun aGameAlertsLaunchIsTrackedAndReportedOpenedToTheAlertServer() {
        var opened: String? = null
        val game = gameServer()
        game.createContext("/alerts/trackOpenedAlert") { exchange ->
            opened = exchange.requestURI.path
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        game.start()
        try {
            val alert = EspnNotification.createFromFcmData(mapOf("alertId" to "42", "umBroadcastId" to "777", "message" to "Tip-off"))
            val content = AlertContent().apply {
                id = 42
                data = AlertContent.Data().apply { gameId = "401"; homeTeamId = 150; sportAbbrev = "mcbb" }
            }
            val stack = NotificationUtils.createTaskStack(RuntimeEnvironment.getApplication(), alert, content).intents
            assertEquals(LaunchActivity::class.java.name, stack.first().component!!.className)

            val tracker = Robolectric.buildActivity(TrackAlertLaunchActivity::class.java, stack.last()).create().get()
            assertTrue(tracker.isFinishing)

            val end = System.currentTimeMillis() + 20_000
            var call: MobileCore.Call? = null
            while ((call == null || opened == null) && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                call = MobileCore.getCalls().firstOrNull { it.kind == "action" && it.name == "Launch from Push Notification" }
            }
            assertNotNull(call)
            assertEquals("42", call!!.data["TC Alert ID"])
            assertEquals("401", call.data["Game ID"])
            assertEquals("Game Update", call.data["Type"])
            assertEquals("150", call.data["Home Team"])
            assertEquals("mcbb", call.data["Sport"])
            // broadcast id, channel, the device's (here unregistered) address, the phone app id
            assertEquals("/alerts/trackOpenedAlert/777/GCM//1", opened)
        } finally {
            game.stop(0)
        }
    }
}
