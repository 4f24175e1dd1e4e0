/*
 * Turns an incoming alert into an Android status-bar notification, either by building it here or
 * by passing it on through an ordered broadcast. updateNotification picks the path. Below Android
 * 8, when the status bar is not forced, it broadcasts the alert and returns null. Otherwise it
 * builds the notification through getNotfication, with a deep-link intent from NotificationUtils.
 * The same class also receives broadcasts: onReceive rebuilds the notification from the intent
 * extras and posts it itself. The asynchronous entry points run the synchronous ones and hand the
 * result to the callback before they return.
 */
package com.solrotix.droid.tc.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ui.alerts.AlertsPreferences;
import com.solrotix.notifications.EspnNotificationBuilder;
import com.solrotix.notifications.data.AlertContent;
import com.solrotix.notifications.data.EspnNotification;

import java.io.Serializable;

/**
 * Builds tournament challenge notifications.
 */
public class TCNotificationBuilder extends BroadcastReceiver implements EspnNotificationBuilder {

    // Vibrate for 500 ms, then 500 ms
    private static final long[] VIBRATE_ON_PATTERN = new long[]{500, 500};

    // Lighting control on Android; 1000 ms on, 4000 ms off.
    private static final int LIGHTS_ON = 1000;
    private static final int LIGHTS_OFF = 4000;

    /**
     * A public no-argument constructor lets the system create this class as a broadcast receiver.
     */
    public TCNotificationBuilder() {
    }

    @Override
    public void asynchronousUpdateNotification(Context context, EspnNotification data, Object alertContent, AsynchronousBuilderCallBack callback) {
        // Runs on the calling thread. The callback gets null whenever updateNotification takes the
        // broadcast path.
        callback.onFinish(updateNotification(context, data, alertContent));
    }

    @Override
    public void buildAsynchronousNotification(Context context, EspnNotification notification, AlertContent content, PendingIntent pendingIntent, AsynchronousBuilderCallBack callback) {
        // Uses the caller's pending intent as given instead of building a deep link, and calls
        // back before returning.
        callback.onFinish(getNotfication(context, notification, content, pendingIntent));
    }

    @Override
    public Notification buildNotification(Context context, EspnNotification data) { return null; }

    @Override
    public Notification updateNotification(final Context context, final EspnNotification data, final Object alertContent) {
        Notification notification = null;

        // If force status bar is false and this is pre-Oreo, we send the broadcast.
        // Otherwise, we need to show it here.
        if (!data.shouldForceStatusBar() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)) {
            // The extra keys set here, "alert_content" and "espn_notifcation", are the ones
            // onReceive reads, so the two places must change together.
            Intent intent = new Intent("com.solrotix.tc.BREAKING_NEWS");
            intent.putExtra("is_alert", true);
            // Only an AlertContent is attached. Any other alertContent object, or null, is left
            // out of the intent.
            if (alertContent instanceof AlertContent) {
                intent.putExtra("alert_content", (AlertContent)alertContent);
            }
            intent.putExtra("espn_notifcation", data);
            // The broadcast needs no permission. This branch then returns null because no
            // notification was built here.
            context.sendOrderedBroadcast(intent, null);
        }
        else {
            // Otherwise, we show it here.
            AlertContent localizedAlertContent = (alertContent instanceof AlertContent) ? (AlertContent)alertContent : null;
            PendingIntent pendingIntent = NotificationUtils.getDeepLinkIntent(context, data, localizedAlertContent);
            notification = getNotfication(context, data, localizedAlertContent, pendingIntent);
        }

        return notification;
    }

    private static Notification getNotfication(Context context, EspnNotification baseNotification, AlertContent alertContent, PendingIntent openApp) {
        // The channel id is read before the version check because the compat builder takes it on
        // every version; below Android 8 the builder ignores it.
        String channelId = context.getString(R.string.alert_channel_id);
        // Setup the notification channel for Android 8
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = context.getString(R.string.alerts_channel_general);
            String channelDescription = context.getString(R.string.alerts_channel_general_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel is created on every build. IMPORTANCE_DEFAULT only takes effect when the
            // channel is first made, because Android keeps an existing channel's importance.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription(channelDescription);

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // The app name fills both the title and the expanded title. The message fills the body,
        // the ticker and the expanded text. Auto-cancel removes the notification once it is
        // tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_sc_notification)
                .setContentTitle(context.getString(com.solrotix.http.R.string.app_name))
                .setContentText(baseNotification.getMessage())
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .setTicker(baseNotification.getMessage())
                .setWhen(System.currentTimeMillis())
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(context.getString(com.solrotix.http.R.string.app_name)).bigText(baseNotification.getMessage()));

        // Vibration, sound and lights are each added only when their preference is on. When a
        // preference is off, that setting stays unset on the builder.
        if (AlertsPreferences.isVibrate(context)) {
            builder.setVibrate(VIBRATE_ON_PATTERN);
        }

        if (AlertsPreferences.isSound(context)) {
            builder.setSound(NotificationUtils.SPORTSCENTER_TONE);
        }

        if (AlertsPreferences.isLights(context)) {
            // Opaque red (alpha 255, red 204, no green or blue), blinking with the on and off
            // durations above.
            builder.setLights(Color.argb(255, 204, 0, 0), LIGHTS_ON, LIGHTS_OFF);
        }

        return builder.build();
    }

    /**
     * The cast keeps only the low 32 bits of the long alert id, so 4294967297 becomes 1. onReceive
     * uses the same cast, so the two ids agree.
     */
    @Override
    public int getNotificationId(final Context context, final EspnNotification baseNotification) { return (int)baseNotification.getAlertId(); }

    public void onReceive(final Context context, final Intent intent) {
        // Reads the notification data under the same key that updateNotification writes.
        EspnNotification espnNotification = (EspnNotification)intent.getSerializableExtra("espn_notifcation");

        Serializable serializableAlertContent = null;
        if (intent.hasExtra("alert_content")) {
            serializableAlertContent = intent.getSerializableExtra("alert_content");
        }

        // A missing extra, or one that is not an AlertContent, becomes null, which matches how
        // updateNotification treats alertContent.
        AlertContent localizedAlertContent = (serializableAlertContent != null && serializableAlertContent instanceof AlertContent) ? (AlertContent)serializableAlertContent : null;
        PendingIntent pendingIntent = NotificationUtils.getDeepLinkIntent(context, espnNotification, localizedAlertContent);
        Notification notification = getNotfication(context, espnNotification, localizedAlertContent, pendingIntent);

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under the alert id means a later alert with the same id replaces this
        // notification.
        notificationManager.notify((int)espnNotification.getAlertId(), notification);
    }
}
