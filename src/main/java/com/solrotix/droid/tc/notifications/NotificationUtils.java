/*
 * Builds the intent that opens the app when the user taps an alert notification. createTaskStack
 * stacks two activities. The launch activity sits at the bottom, carrying the alert extras and
 * deep link only when the content has a deep link. The alert tracking activity sits on top with
 * the alert extras. getDeepLinkIntent wraps that stack in a pending intent keyed by the alert id.
 */
package com.solrotix.droid.tc.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;

import com.solrotix.droid.tc.analytics.TrackAlertLaunchActivity;
import com.solrotix.droid.tc.ui.LaunchActivity;
import com.solrotix.notifications.data.AlertContent;
import com.solrotix.notifications.data.EspnNotification;

/**
 * Utility class for creating notification intents.
 * Instead of a PendingIntent to a specific activity, we are using a TaskStackBuilder.
 */

public class NotificationUtils {
    private static final String TAG = "NotificationUtils";

    public static final Uri SPORTSCENTER_TONE = Uri.parse("android.resource://com.solrotix.droid.bracket_bound/2131755535");

    public static PendingIntent getDeepLinkIntent(final Context context, final EspnNotification notification,
                                                  final AlertContent content) {
        TaskStackBuilder taskStackBuilder = createTaskStack(context, notification, content);
        // The request code is the alert id narrowed to int. FLAG_CANCEL_CURRENT cancels any
        // pending intent already held under that code, so a repeated id gets fresh extras.
        return taskStackBuilder.getPendingIntent((int) notification.getAlertId(), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public static TaskStackBuilder createTaskStack(final Context context, final EspnNotification notification,
                                                   final AlertContent content) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        // Without a deep link, the launch activity gets no alert extras at all.
        if (hasDeeplink(content)) {
            Intent intent = new Intent(context, LaunchActivity.class);
            putAlertExtras(intent, notification, content, content.getData().getDeepLink());
            taskStackBuilder.addNextIntent(intent);
        } else {
            taskStackBuilder.addNextIntent(new Intent(context, LaunchActivity.class));
        }

        // Added last, so it is the activity shown first; the launch activity sits beneath it in
        // the back stack.
        Intent intent2 = new Intent(context, TrackAlertLaunchActivity.class);
        putAlertExtras(intent2, notification, content);
        taskStackBuilder.addNextIntent(intent2);

        return taskStackBuilder;
    }

    private static boolean hasDeeplink(AlertContent content) {
        // The content must be present, report data, and carry a non-empty deep link.
        return content != null && content.hasData() && !TextUtils.isEmpty(content.getData().getDeepLink());
    }

    private static void putAlertExtras(Intent intent, EspnNotification notification, AlertContent content) {
        intent.putExtra("extra_is_deeplink", true);
        intent.putExtra(TCAlertConst.EXTRA_IS_ALERT, true);
        // Null content is simply left off; the notification extra is always set.
        if (content != null) {
            intent.putExtra(TCAlertConst.EXTRA_ALERT_CONTENT, content);
        }
        intent.putExtra(TCAlertConst.EXTRA_NOTIFICATION, notification);
    }

    private static void putAlertExtras(Intent intent, EspnNotification notification, AlertContent content, String deeplink) {
        putAlertExtras(intent, notification, content);
        // The deep link extra is set only when the link is non-empty.
        if (!TextUtils.isEmpty(deeplink)) {
            intent.putExtra(TCAlertConst.EXTRA_DEEP_LINK, deeplink);
        }
    }
}
