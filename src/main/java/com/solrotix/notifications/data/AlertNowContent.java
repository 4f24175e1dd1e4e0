package com.solrotix.notifications.data;

import com.solrotix.notifications.utilities.DateUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * AlertNowContent represents the "now" content of a single alert.
 */

public class AlertNowContent implements Serializable {

    /**
     * Changing this makes instances serialized under the current value unreadable.
     */
    private static final long serialVersionUID = -8425400010559849714L;

    private long id;

    private String type;

    private String headline;

    private String published;

    private String lastModified;

    /**
     * Reuses AlertContent.Links, where each link is optional and must be checked before it is
     * read.
     */
    private AlertContent.Links links;

    private AlertsRelatedContent[] related;

    private AlertMetrics[] metrics;

    private AlertImages[] images;

    private static class AlertsRelatedContent {

    }

    private static class AlertMetrics {

    }

    private static class AlertImages {

    }

    /**
     * Returns the date this alert was published as a Date object
     */
    public Date getPublishedDate() {
        // A missing published value reaches DateUtil as the text "null", not as null.
        return DateUtil.getDateFromStringStandardFormat(String.valueOf(published));
    }

    /**
     * Returns the date this alert was last modified as a Date object
     */
    public Date getLastModifiedDate() {
        // A missing lastModified value is passed on as the text "null" in the same way.
        return DateUtil.getDateFromStringStandardFormat(String.valueOf(lastModified));
    }

    /**
     * Returns the id of this alert.
     */
    public long getId() {
        return id;
    }

    /**
     * Returns the headline of this alert.
     */
    public String getHeadline() {
        // Headline and type never return null. A missing value becomes the text "null".
        return String.valueOf(headline);
    }

    /**
     * Returns the type of this object.
     */
    public String getType() {
        return String.valueOf(type);
    }

    /**
     * Returns true if this alert contains links
     */
    public boolean hasLinks() {
        return links != null;
    }

    /**
     * Returns a Links object containing all of the possible links associated with
     * this alert or null if none.
     */
    public AlertContent.Links getLinks() {
        return links;
    }

}
