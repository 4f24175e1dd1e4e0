package com.solrotix.notifications.data;

import android.text.TextUtils;

/**
 * AlertPreference represents an alerts service api alertPreference object
 */

public class AlertPreference {

    /**
     * AlertPreference.Properties represents a single AlertPreference's properties.
     */
    public static class Properties {

        private String category;

        private String type;

        private String description;

        private String filterName;

        private String filterValue;

        private String uid;

        /**
         * Returns the category of this AlertPreference.
         */
        public String getCategory() {
            return category;
        }

        /**
         * Returns a boolean value of whether this {@link AlertPreference.Properties} instance
         * is valid or not
         */
        public boolean isValid() {
            // Description and uid are not required. These four checks match the ones the AlertKey
            // constructor enforces, so valid properties always build a key without throwing.
            return !TextUtils.isEmpty(category) && !TextUtils.isEmpty(type) &&
                    !TextUtils.isEmpty(filterValue) && !TextUtils.isEmpty(filterName);
        }

        /**
         * Returns the filter value of this AlertPreference.
         */
        public String getFilterValue() {
            return filterValue;
        }

        /**
         * Returns the description of this AlertPreference.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Returns the filter name of this AlertPreference.
         */
        public String getFilterName() {
            return filterName;
        }

        /**
         * Returns the type of this AlertPreference.
         */
        public String getType() {
            return type;
        }

        /**
         * Returns the uid of this AlertPreference.
         */
        public String getUid() {
            return uid;
        }

    }

    private String id;

    private String app;

    private String extRegistryId;

    private String format;

    private String devProfId;

    /**
     * Defaults to false when the value is absent.
     */
    private boolean enabled;

    private Properties properties;

    private AlertKey key;

    /**
     * Returns the id of this AlertPreference.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the app of this AlertPreference.
     */
    public String getApp() {
        return app;
    }

    /**
     * Returns the extRegistryId of this AlertPreference.
     */
    public String getExtRegistryId() {
        return extRegistryId;
    }

    /**
     * Returns the format of this AlertPreference.
     */
    public String getFormat() {
        return format;
    }

    /**
     * Returns the devProfId of this AlertPreference.
     */
    public String getDevProfId() {
        return devProfId;
    }

    /**
     * Returns whether this AlertPreference is enabled or not.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns true if this AlertPreference object has valid properties or false.
     */
    public boolean hasProperties() {
        // Null properties and properties missing any of the four key parts both count as having no
        // properties.
        return properties != null && properties.isValid();
    }

    /**
     * Returns the AlertPreferenceProperties of this AlertPreference.
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * Returns the AlertKey built lazily from this preference's properties, or null if it has none.
     */
    public AlertKey getAlertKey() {
        // The key is built once and then reused, so later changes to properties do not update it.
        // When properties are invalid, this returns whatever key is already set, which is null
        // unless one was set earlier.
        if (hasProperties()) {
            if (key == null) {
                AlertKey.Builder keyBuilder = new AlertKey.Builder()
                        .setCategory(properties.getCategory())
                        .setFilterName(properties.getFilterName())
                        .setFilterValue(properties.getFilterValue())
                        .setType(properties.getType());
                key = keyBuilder.getKey();
            }
        }
        return key;
    }

}
