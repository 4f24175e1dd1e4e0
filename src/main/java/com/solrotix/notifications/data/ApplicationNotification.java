/*
 * Application notification with a description, name, numeric value and type. The text getters use
 * String.valueOf, so an unset field comes back as the string "null".
 */
package com.solrotix.notifications.data;

public class ApplicationNotification extends Notifications {

    private String description;
    private String name;
    private long value;
    private String type;

    public String getDescription() {
        return String.valueOf(description);
    }

    public String getName() {
        return String.valueOf(name);
    }

    public long getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
