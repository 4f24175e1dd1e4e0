/*
 * Posts a ready notification under a fixed id and ignores null; a later post with the same id
 * replaces the earlier one.
 */
package com.evtetec.notifications

import android.app.Notification
import android.app.NotificationManager
import com.evtetec.notifications.espn.AlertNotifier

class NotificationCallback(private val manager: NotificationManager,
                           private val notificationId: Int) : AlertNotifier.NotificationCallback {
    override fun onNotificationReady(notification: Notification?) {
        notification?.let { notification ->
            manager.notify(notificationId, notification)
        }
    }
}
