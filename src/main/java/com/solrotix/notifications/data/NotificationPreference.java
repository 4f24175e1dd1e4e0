package com.solrotix.notifications.data;

/**
 * One alert option a user may turn on: its type and name (the parts of the recipient id), the
 * value it filters on, the options-level suffix of NEWS alerts, and its place in the settings list.
 */
public class NotificationPreference {

    private String name;
    private String description;
    private String type;
    private String value;
    private String suffix;
    private Integer displayOrder;
    private boolean autoEnroll;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean getAutoEnroll() {
        return autoEnroll;
    }

    public void setAutoEnroll(boolean autoEnroll) {
        this.autoEnroll = autoEnroll;
    }
}
