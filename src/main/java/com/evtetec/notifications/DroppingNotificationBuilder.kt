/*
 * Stands in as an `AlertNotifier` that shows nothing. Importance is always 0, `buildNotification`
 * is empty, and `buildAlertNotification` only logs the alert id and deep link. Neither build
 * method calls its callback, so callers waiting on it never get a notification.
 */
package com.evtetec.notifications

import android.app.PendingIntent
import android.content.Context
import com.evtetec.log.LogRouter
import com.evtetec.notifications.espn.AlertNotifier
import com.evtetec.notifications.espn.data.AlertContent
import com.evtetec.notifications.espn.data.NotificationPayload

/** This builder drops all notification traffic.  Initially set as the builder impl. until
 * another one is set.
 */
internal class DroppingNotificationBuilder : AlertNotifier {

    /**
     * `NotificationReceiver` uses this value as the notification id.
     */
    override fun getImportance(context: Context?, notification: NotificationPayload?): Int = 0

    override fun buildNotification(context: Context?, notification: NotificationPayload?, alert: Any?, callBack: AlertNotifier.NotificationCallback?) {
    }

    override fun buildAlertNotification(context: Context?,
                                        espnNotification: NotificationPayload?,
                                        alert: AlertContent?,
                                        openApp: PendingIntent?,
                                        callBack: AlertNotifier.NotificationCallback?) {

        // The payload may be null, so both map values may be null; the map is appended through its
        // `toString`.
        LogRouter.firstChannel.logMessage("Alerts has not been initialized yet. Notification is dropped. " +
                mapOf(Pair("alertId", espnNotification?.alertIdAsLong),
                        Pair("deeplink", espnNotification?.deepLink)))
    }
}
