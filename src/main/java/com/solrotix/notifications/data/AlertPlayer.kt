/*
 * Holds one alert player's fields and derives notification preferences from its player
 * notifications, caching the derived list after first use.
 */
package com.solrotix.notifications.data

class AlertPlayer {
    var id: String? = null
    var uid: String? = null

    var category: String? = null

    private var notifications: List<PlayerNotification>? = null
    private var playerNotificationPreferences: List<NotificationPreference>? = null

    fun getPlayerNotificationPreferences(): Array<NotificationPreference>? {
        // Builds only once: after caching, later changes to notifications are not reflected, and a
        // null notifications list yields null.
        if (playerNotificationPreferences == null && notifications != null) {
            val preferences = ArrayList<NotificationPreference>()

            notifications!!.forEach { notification ->
                val pref = NotificationPreference().apply {
                    name = notification.name
                    description = notification.description
                    type = notification.type
                    autoEnroll = notification.autoEnroll
                }
                preferences.add(pref)
            }
            playerNotificationPreferences = preferences
        }
        return playerNotificationPreferences?.toTypedArray()
    }

    fun hasNotifications(): Boolean {
        // Null and empty lists both count as none.
        return notifications?.size ?: 0 > 0
    }
}
