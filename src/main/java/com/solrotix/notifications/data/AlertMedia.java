package com.solrotix.notifications.data;

/**
 * AlertMedia represents an alerts service media object
 */

public class AlertMedia {

    private long id;

    private String uid;

    private String category;

    private MediaNotification[] notifications;

    /**
     * Cache for getMediaNotificationsPreferences. It stays null until the first call.
     */
    private NotificationPreference[] mediaNotificationPreferences;

    /**
     * Returns the id of this media.
     */
    public long getId() {
        return id;
    }

    /**
     * Returns the uid for this media.
     */
    public String getUid() {
        return uid;
    }

    /**
     * Returns the category of this media object
     */
    public String getCategory() {
        return category;
    }

    /**
     * Returns true if this media instance has one or more MediaNotifications otherwise false
     */
    public boolean hasNotifications() {
        return notifications != null && notifications.length > 0;
    }

    /**
     * Returns the array of notifications for this media instance.
     */
    public MediaNotification[] getMediaNotifications() {
        return notifications;
    }

    /**
     * Returns an array of NotificationPreferences created from this media's notifications
     */
    public NotificationPreference[] getMediaNotificationsPreferences() {
        // Built on the first call and cached, so later calls return the same array even if
        // notifications changes. notifications must be non-null, so check hasNotifications()
        // first. An empty array gives an empty result.
        if (mediaNotificationPreferences == null) {
            NotificationPreference[] inflatedPrefs = new NotificationPreference[notifications.length];
            for (int index = 0; index < notifications.length; index++) {
                NotificationPreference pref = new NotificationPreference();
                pref.setName(notifications[index].getName());
                pref.setDescription(notifications[index].getDescription());
                pref.setType(notifications[index].getType());
                pref.setAutoEnroll(notifications[index].isAutoEnroll());
                inflatedPrefs[index] = pref;
            }
            mediaNotificationPreferences = inflatedPrefs;
        }
        return mediaNotificationPreferences;
    }

}
