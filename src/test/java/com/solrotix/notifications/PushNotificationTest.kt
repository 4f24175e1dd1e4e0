package com.solrotix.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.solrotix.notifications.data.AlertContent
import com.solrotix.notifications.data.EspnNotification
import com.solrotix.notifications.data.NotificationManagerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushNotificationTest {

    /** Builds a notification of the payload's title and message, under the payload's alert id. */
    private class TitleBuilder : EspnNotificationBuilder {
        override fun buildNotification(context: Context, notification: EspnNotification): Notification =
            Notification.Builder(context, "alerts")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(notification.title)
                .setContentText(notification.message)
                .build()

        override fun buildAsynchronousNotification(
            context: Context, notification: EspnNotification, alertContent: AlertContent?,
            resultIntent: PendingIntent?, callBack: EspnNotificationBuilder.AsynchronousBuilderCallBack
        ) = callBack.onFinish(buildNotification(context, notification))

        override fun asynchronousUpdateNotification(
            context: Context, notification: EspnNotification, args: Any?,
            callBack: EspnNotificationBuilder.AsynchronousBuilderCallBack
        ) = Unit

        override fun getNotificationId(context: Context, notification: EspnNotification): Int =
            notification.alertId.toInt()

        override fun updateNotification(context: Context, notification: EspnNotification, resultInfo: Any?): Notification? = null
    }

    @Test
    fun aPushMessageIsShownAsANotificationUnderItsAlertId() {
        val context = RuntimeEnvironment.getApplication()
        EspnNotificationManager.init(context, NotificationManagerOptions.getDefaultOptions())
        EspnNotificationManager.setNotificationBuilder(TitleBuilder())

        EspnNotificationManager.onMessageReceived(
            mapOf("title" to "Upset!", "message" to "A 16 seed won", "alertId" to "42", "deepLink" to "tc://bracket/7")
        )

        val manager = context.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).getNotification(42)
        assertEquals("Upset!", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A 16 seed won", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun payloadKeysAreReadIntoTheNotificationAndAMissingMapGivesNone() {
        val parsed = EspnNotification.createFromFcmData(mapOf("deepLink" to "tc://bracket/7", "gameId" to "g1", "title" to "T"))

        assertEquals("tc://bracket/7", parsed.deepLink)
        assertEquals("g1", parsed.gameId)
        assertEquals("T", parsed.title)
        assertNull(EspnNotification.createFromFcmData(null))
    }
}
