package com.solrotix.notifications.data;

/**
 * AlertAthlete represents an alerts service athlete category object
 */

public class AlertAthlete {

    private String id;
    private String name;

    /**
     * Returns the name of this athlete.
     */
    public String getName() {
        // A missing name comes back as the text "null", never as null.
        return String.valueOf(name);
    }

    /**
     * Returns the id of this athlete.
     */
    public String getId() {
        // A missing id likewise comes back as the text "null".
        return String.valueOf(id);
    }
}
