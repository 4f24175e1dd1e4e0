package com.solrotix.notifications

/**
 * Hook for telling whether a push payload is a Localytics notification.
 *
 * Defaults to treating every payload as not a Localytics notification; callers may replace
 * [isLocalyticsNotification] with their own check.
 */
object EspnNotificationAnalyticsBridge {
    /**
     * JvmStatic lets Java callers read and replace the check as a static accessor.
     */
    @JvmStatic
    var isLocalyticsNotification: (Map<String, String>) -> Boolean = { false }
}
