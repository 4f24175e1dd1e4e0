package com.solrotix.notifications.data;

/**
 * Data class for the representation of an alert's structure relative to the specified type.
 * In this case, this type of alerts represents a sport.
 */
public class SportNotifications extends Notifications {
    private NotificationPreference[] teams;
    private NotificationPreference[] games;
    private NotificationPreference[] sport;
    
    /**
     * This is the only has* check in this class. The team and game getters may return null or an
     * empty array.
     */
    public boolean hasSportAlertPreferences() {
        return (sport != null && sport.length > 0);
    }
    
    public NotificationPreference[] getSportAlertPreferences() {
        return sport;
    }
    
    public NotificationPreference[] getTeamAlertPreferences() {
        return teams;
    }
    
    public NotificationPreference[] getGameAlertPreferences() {
        return games;
    }
}
