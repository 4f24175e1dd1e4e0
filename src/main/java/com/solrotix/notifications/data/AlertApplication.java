package com.solrotix.notifications.data;

/**
 * AlertApplication represents an alerts service application category object
 */

public class AlertApplication {

    private long id;
    private String name;
    private ApplicationNotification notification;

    /**
     * Returns the name of this application.
     */
    public String getName() {
        // String.valueOf turns a missing name into the text "null", so this never returns null.
        return String.valueOf(name);
    }

    /**
     * Returns the id of this application.
     */
    public long getId() {
        return id;
    }

    /**
     * Returns the http notification channel for this application or NULL if not applicable.
     */
    public ApplicationNotification getNotification() {
        return notification;
    }
}
