/*
 * String constants for the intent action and extras used when alerts are received and opened.
 */
package com.solrotix.droid.tc.notifications;

public class TCAlertConst {

    /* The following are constants designed for the consumer of EspnNotificationManager.*/
    public static final String NAV_METHOD_UNKNOWN = "Unknown Nav Method";

    public static final String ACTION_NOTIFICATION_RECEIVED = "com.solrotix.tc.BREAKING_NEWS";

    /**
     * Extra keys that NotificationUtils puts on the launch intents: alert content, notification,
     * alert flag and deep link.
     */
    public static final String EXTRA_ALERT_CONTENT = "alert_content";

    public static final String EXTRA_NOTIFICATION = "espn_notifcation";

    public static final String EXTRA_IS_ALERT = "is_alert";

    public static final String EXTRA_DEEP_LINK = "deep_link";

    public static final String NAV_METHOD_ALERT = "Alert";
}
