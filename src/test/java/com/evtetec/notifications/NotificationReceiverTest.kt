package com.evtetec.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.evtetec.notifications.espn.AlertNotifier
import com.evtetec.notifications.espn.data.AlertContent
import com.evtetec.notifications.espn.data.NotificationPayload
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push: the data of a received message becomes a posted notification once a builder is set; before that it is dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationReceiverTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private class TitleBuilder : AlertNotifier {
        override fun buildNotification(context: Context?, notification: NotificationPayload?, alert: Any?, callBack: AlertNotifier.NotificationCallback?) {}
        override fun buildAlertNotification(context: Context?, espnNotification: NotificationPayload?, alert: AlertContent?, openApp: PendingIntent?, callBack: AlertNotifier.NotificationCallback?) {
            callBack?.onNotificationReady(
                Notification.Builder(context).setContentTitle(espnNotification?.title).setContentText(espnNotification?.message).build()
            )
        }
        override fun getImportance(context: Context?, notification: NotificationPayload?): Int = 42
    }

    @Test
    fun pushMessageBecomesNotification() {
        val receiver = NotificationReceiver(context)
        receiver.setBuilder(TitleBuilder())
        receiver.handleReceived(mapOf("title" to "Upset!", "message" to "A 15 seed won"))
        val posted = shadowOf(manager).getNotification(42)
        assertEquals("Upset!", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun withoutBuilderMessageIsDropped() {
        NotificationReceiver(context).handleReceived(mapOf("title" to "Upset!"))
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
