package com.evtetec.notifications.fcm

import com.jalnovo.sdk.server.SdkServerTestBase
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push: the web edition's messaging service, injected by the edition's graph, posts a received message as a notification. */
@RunWith(RobolectricTestRunner::class)
class FcmMessagingServiceTest : SdkServerTestBase() {

    @Test
    fun aReceivedMessageIsPostedAsANotification() {
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("tc@fcm.example").setData(mapOf("title" to "Upset!", "message" to "12 over 5")).build())

        val posted = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Upset!", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("12 over 5", posted.extras.getString(Notification.EXTRA_TEXT))
    }
}
