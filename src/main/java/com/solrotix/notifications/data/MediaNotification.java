package com.solrotix.notifications.data;

import java.util.Map;

/**
 * Data class for the representation of an alert's structure relative to the specified type.
 * In this case, this type of alerts represents a podcast.
 */
public class MediaNotification extends Notifications {

    private String type;
    private String name;
    private String description;
    private Map<String, String>[] doNotAutoEnroll;
    private boolean autoEnroll;

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isAutoEnroll() {
        return autoEnroll;
    }

    /**
     * This reports only whether doNotAutoEnroll has entries. autoEnroll is not consulted.
     */
    public boolean hasFilterValues() {
        return (doNotAutoEnroll != null && doNotAutoEnroll.length > 0);
    }

    /**
     * Matching is on map values, not keys. For example, [{"id":"123"}] with feedId "123" gives
     * false. A null or empty list, or a feedId found in no map, gives true. The autoEnroll flag is
     * not read here.
     */
    public boolean shouldPodcastAutoEnroll(String feedId) {
        // default: enrolled unless listed in doNotAutoEnroll
        boolean shouldBeEnrolled = true;

        if (doNotAutoEnroll != null) {
            for (Map<String, String> map : doNotAutoEnroll) {
                if (map.containsValue(feedId)) {
                    shouldBeEnrolled = false;
                    break;
                }
            }
        }

        return shouldBeEnrolled;
    }
}
