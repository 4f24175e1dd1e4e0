/*
 * Builds system notifications for alerts and hands each result to a callback instead of returning
 * it. The public buildNotification casts the alert to AlertContent, makes a PendingIntent that
 * reopens MainActivity with the deep link and payload as extras, then goes through
 * buildAlertNotification to the private builder. A null context, or a null intent at the second
 * step, gives the callback a null notification.
 */
package com.evtetec.tournamentchallenge.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.evtetec.helper.app.StringResources
import com.evtetec.notifications.espn.AlertNotifier
import com.evtetec.notifications.espn.data.AlertContent
import com.evtetec.notifications.espn.data.NotificationPayload
import com.evtetec.tournamentchallenge.MainActivity
import com.solrotix.droid.bracket_bound.R

class TcNotificationBuilder(private val stringHelper: StringResources): AlertNotifier {
    private val vibratePattern = longArrayOf(500, 500)
    /**
     * Addresses the bundled raw sound by its resource id through the android.resource scheme.
     */
    private val soundUri = Uri.parse("android.resource://com.solrotix.droid.bracket_bound/" + R.raw.espn_push)

    /**
     * The alert argument is not read here; the intent already carries it, and only the payload
     * text reaches the notification.
     */
    override fun buildAlertNotification(context: Context?, espnNotification: NotificationPayload?, alert: AlertContent?, openApp: PendingIntent?, callBack: AlertNotifier.NotificationCallback?) {

        if (context == null || openApp == null)
            callBack?.onNotificationReady(null)
        else
            callBack?.onNotificationReady(buildNotification(context,espnNotification,openApp))
    }

    override fun buildNotification(context: Context?,notification: NotificationPayload?, alert: Any?, callBack: AlertNotifier.NotificationCallback?) {
        // Any alert that is not an AlertContent becomes null, so the intent then carries no deep
        // link or alert extra.
        val alertContent = alert?.let { it as? AlertContent }

        if (context == null)
            callBack?.onNotificationReady(null)
        else
            buildAlertNotification(context, notification, alertContent, createContentIntent(context, notification, alertContent),callBack)
    }

    override fun getImportance(context: Context?, notification: NotificationPayload?): Int {
        return notification?.parseIdAsLong()?.toInt() ?: -1
    }

    private fun buildNotification(context: Context, espnNotification: NotificationPayload?, pendingIntent: PendingIntent): Notification  {
        val channelId = stringHelper.getString2(R.string.alert_channel_id)
        // A null or blank payload title falls back to the app name, so a title of only spaces
        // shows the app name.
        val title = espnNotification?.title.takeUnless { it.isNullOrBlank() }
                ?: stringHelper.getString2(com.fentatia.dyna_ui.R.string.app_name)
        val message = espnNotification?.message

        // Auto-cancel removes the notification when tapped; the pattern waits 500 ms then vibrates
        // 500 ms, and the light blinks 1000 ms on, 4000 ms off.
        val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.tc_notification_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setTicker(message)
                .setWhen(System.currentTimeMillis())
                .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(message))
                .setVibrate(vibratePattern)
                .setSound(soundUri)
                .setLights(ContextCompat.getColor(context, R.color.tc_red), 1000, 4000)

        return builder.build()
    }

    private fun createContentIntent(context: Context, notification: NotificationPayload?, alertContent: AlertContent?): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            alertContent?.data?.deepLink?.let {
                if (it.isNotBlank()) {
                    putExtra("deepLink", it)
                }
            }
        }

        putExtras(intent,notification,alertContent)

        // An existing MainActivity is brought forward and receives this as a new intent, with
        // activities above it closed, rather than a second copy being started.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The broadcast id is the request code so alerts keep separate pending intents;
        // CANCEL_CURRENT replaces an older one with the same code so its extras are current, and
        // payloads without an id share -1.
        return PendingIntent.getActivity(context, notification?.broadcastIdAsLong?.toInt() ?: -1,
                 intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Each extra is added only when present, so receivers must treat both keys as optional.
     */
    private fun putExtras(intent: Intent, notification: NotificationPayload?, content: AlertContent?) {
        content?.let {
            intent.putExtra("alertContent", content)
        }

        notification?.let {
            intent.putExtra("espnNotification", notification)

        }
    }

}
