package com.solrotix.droid.tc.notifications

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.analytics.TrackAlertLaunchActivity
import com.solrotix.droid.tc.waitFor
import com.solrotix.notifications.fcm.EspnFcmListenerService
import org.junit.Assert.assertEquals
import com.solrotix.tc.server.GameServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** A push message reaching the classic app's FCM listener is shown as its alert, which opens the alert tracker. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EspnFcmListenerServiceTest : ClassicApplicationTestBase() {

    @Test
    fun aPushMessageShowsItsAlertWhichOpensTheAlertTracker() {
        val service = Robolectric.setupService(EspnFcmListenerService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("tc@fcm").setData(mapOf("alertId" to "42", "message" to "Upset in the South region")).build())

        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitFor { manager.getNotification(42) != null }
        val posted = manager.getNotification(42)
        assertEquals("Upset in the South region", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals(TrackAlertLaunchActivity::class.java.name, shadowOf(posted.contentIntent).savedIntents.last().component!!.className)
    }

    @Test
    fun aPushWithoutALinkTakesItsContentFromTheAlertServer() {
        val game = GameServer().start(gameServer())
        game.alertContents["43"] = """{"id":43,"text":"Upset alert","data":{"deepLink":"showGroup?groupID=5"}}"""
        try {
            val service = Robolectric.setupService(EspnFcmListenerService::class.java)
            service.onMessageReceived(RemoteMessage.Builder("tc@fcm").setData(mapOf("alertId" to "43", "message" to "Upset alert")).build())

            val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            waitFor { manager.getNotification(43)?.let { shadowOf(it.contentIntent).savedIntents.first().hasExtra("deep_link") } == true }
            assertEquals("showGroup?groupID=5", shadowOf(manager.getNotification(43).contentIntent).savedIntents.first().getStringExtra("deep_link"))
        } finally {
            game.stop()
        }
    }
}
