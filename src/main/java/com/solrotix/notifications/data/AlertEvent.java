package com.solrotix.notifications.data;

/**
 * AlertEvent represents an alerts service event object
 */

public class AlertEvent {

    private String id;
    private String name;

    /**
     * Returns the name of this event.
     */
    public String getName() {
        // A missing name or id comes back as the text "null", never as null.
        return String.valueOf(name);
    }

    /**
     * Returns the id of this event.
     */
    public String getId() {
        return String.valueOf(id);
    }

}
