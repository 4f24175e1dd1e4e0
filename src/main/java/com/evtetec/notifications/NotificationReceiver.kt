/*
 * Turns incoming message data into a `NotificationPayload` and asks the current `AlertNotifier` to
 * build an alert. When the notifier's callback fires, `showNotification` posts the result. If a
 * handler is set and accepts the payload, it then asks the notifier for a second build from an
 * `AlertContent`. Until `setBuilder` is called, the notifier is a `DroppingNotificationBuilder`,
 * which never calls back, so nothing is shown.
 */
package com.evtetec.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.evtetec.log.LogRouter
import com.evtetec.notifications.espn.AlertNotifier
import com.evtetec.notifications.espn.data.AlertContent
import com.evtetec.notifications.espn.data.NotificationPayload

class NotificationReceiver(private val context: Context) {
    private var handler: NotificationHandler? = null
    private var builder = createDefaultBuilder()

    internal fun createDefaultBuilder(): AlertNotifier = DroppingNotificationBuilder()

    fun handleReceived(data: Map<String, String?>?) {
        val notificationPayload: NotificationPayload? = NotificationPayload.fromRemoteMessage(data)

        LogRouter.thirdChannel.logMessage("Received notification: " + (notificationPayload?.toString() ?: "null"))

        // `showNotification` runs only if the builder calls this callback.
        builder.buildAlertNotification(context, notificationPayload, null, null, object : AlertNotifier.NotificationCallback {
            override fun onNotificationReady(notification: Notification?) {
                showNotification(notificationPayload, notification)
            }
        })
    }

    fun showNotification(espnNotifData: NotificationPayload?, notification: Notification?) {
        // The builder's importance doubles as the notification id, and the second build posts
        // under the same id, replacing the first notification.
        val notificationId =  builder.getImportance(context, espnNotifData)
        val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
        val nm = systemService as NotificationManager
        if(notification != null) {
            nm.notify(notificationId, notification)
        }

        var alertContent: AlertContent? = null
        if (espnNotifData != null) {
          val awayTeamId = espnNotifData.awayTeamId
          val homeTeamId = espnNotifData.homeTeamId

          // A null or empty team id becomes 0, e.g. "12" becomes 12, and a non-numeric id throws
          // `NumberFormatException`.
          val data = AlertContent.Data(
            espnNotifData.sportId,
            espnNotifData.storyId,
            espnNotifData.videoId,
            if (awayTeamId.isNullOrEmpty()) 0 else Integer.parseInt(awayTeamId),
            if (homeTeamId.isNullOrEmpty()) 0 else Integer.parseInt(homeTeamId),
            espnNotifData.gameId,
            espnNotifData.teamId,
            espnNotifData.leagueId,
            espnNotifData.type,
            espnNotifData.deepLink,
            espnNotifData.sportAbbrev
          )

          alertContent = AlertContent(espnNotifData.alertIdAsLong, espnNotifData.message, data)
        }

        handler?.let { handler ->
            if (handler.shouldHandle(context, espnNotifData)) {
                // Handler content is used only when alert data exists without a deep link; if the
                // handler's result is not an `AlertContent`, content is null.
                val content = if(alertContent?.data != null && alertContent.data?.deepLink == null) {
                    handler.createAlertContent(context, espnNotifData) as? AlertContent
                } else {
                    alertContent
                }

                builder.buildNotification(context,
                        espnNotifData,
                        content,
                        NotificationCallback(nm, notificationId))
            }
        }
    }

    internal fun setHandler(handler: NotificationHandler) {
        this.handler = handler
    }

    internal fun setBuilder(builder: AlertNotifier) {
        this.builder = builder
    }

}
