/*
 * Defines how a notification payload and its alert become an Android Notification; the build
 * methods return nothing and hand their result to NotificationCallback.onNotificationReady, and
 * getImportance reports an Int importance per payload. buildAlertNotification takes a typed
 * AlertContent plus an openApp PendingIntent, while buildNotification takes the alert as Any?.
 */
package com.evtetec.notifications.espn

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import com.evtetec.notifications.espn.data.AlertContent
import com.evtetec.notifications.espn.data.NotificationPayload

interface AlertNotifier {
    fun buildNotification(
        context: Context?,
        notification: NotificationPayload?,
        alert: Any?,
        callBack: NotificationCallback?
    )

    fun buildAlertNotification(
        context: Context?,
        espnNotification: NotificationPayload?,
        alert: AlertContent?,
        openApp: PendingIntent?,
        callBack: NotificationCallback?
    )

    fun getImportance(context: Context?, notification: NotificationPayload?): Int

    interface NotificationCallback {
        fun onNotificationReady(notification: Notification?)
    }
}
