package com.solrotix.notifications.data;

/**
 * AlertRecipientListItem represents an alerts service RecipientList object.
 */
public class AlertRecipientListItem {

    private String recipientListId;
    /**
     * Held as a String exactly as given. Nothing here parses it as a boolean.
     */
    private String enabled;
    private String languagePref;
    /**
     * Both times are plain long millisecond values. They default to 0 when never set or not
     * supplied.
     */
    private long subscriptionDate;
    private long lastModifiedDate;

    /**
     * Returns the api id of this recipient list.
     */
    public String getRecipientListId() {
        return recipientListId;
    }

    /**
     * Set the api id of this recipient list
     *
     * @param id the new id for this object
     */
    public void setRecipientListId(String id) {
        // The setters store values as given with no checks, and the String fields accept null.
        this.recipientListId = id;
    }

    /**
     * Returns the "enabled" state of this recipient list.
     */
    public String getEnabled() {
        return enabled;
    }

    /**
     * Set the "enabled" state of this recipient list
     *
     * @param enabled the new enabled state for this object
     */
    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the language preference for this recipient list.
     */
    public String getLanguagePref() {
        return languagePref;
    }

    /**
     * Set the language preference for this recipient list
     *
     * @param languagePref the new language preference for this object
     */
    public void setLanguagePref(String languagePref) {
        this.languagePref = languagePref;
    }

    /**
     * Returns the time in ms when this recipient list was subscribed.
     */
    public long getSubscriptionDate() {
        return subscriptionDate;
    }

    /**
     * Set the time in ms when this recipient list was subscribed
     *
     * @param subscriptionDate the new subscription time in ms for this object
     */
    public void setSubscriptionDate(long subscriptionDate) {
        this.subscriptionDate = subscriptionDate;
    }

    /**
     * Returns the time in ms when this recipient list was last modified.
     */
    public long getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * Set the time in ms when this recipient list was last modified
     *
     * @param lastModifiedDate the new last modified time in ms for this object
     */
    public void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

}
