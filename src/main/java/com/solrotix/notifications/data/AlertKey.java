/*
 * Holds the four non-empty parts of an alert's identity plus one key string joining them.
 * Instances come only from Builder, whose setters may be called in any order; getKey passes the
 * collected values to the private constructor, which checks category, type, filterName and
 * filterValue in that order and throws IllegalArgumentException on the first empty one.
 */
package com.solrotix.notifications.data;

import android.text.TextUtils;

/**
 * AlertKey.java is a model that represents all 4 key components of an Alert's identity
 */

public class AlertKey {

    /**
     * Colon-joined form of the four parts, e.g. category "a", type "b", filterName "c",
     * filterValue "d" gives "a:b:c:d".
     */
    private final String mKey;
    private final String mCategory;
    private final String mType;
    private final String mFilterName;
    private final String mFilterValue;

    private AlertKey(String category, String type, String filterName, String filterValue) {

        // TextUtils.isEmpty is true for both null and "", so a part never set on the Builder is
        // rejected here as well.
        if (TextUtils.isEmpty(category)) {
            throw new IllegalArgumentException("category cannot be empty for AlertKey!");
        }

        mCategory = category;

        if (TextUtils.isEmpty(type)) {
            throw new IllegalArgumentException("type cannot be empty for AlertKey!");
        }
        mType = type;

        if (TextUtils.isEmpty(filterName)) {
            throw new IllegalArgumentException("filterName cannot be empty for AlertKey!");
        }
        mFilterName = filterName;

        if (TextUtils.isEmpty(filterValue)) {
            throw new IllegalArgumentException("filterValue cannot be empty for AlertKey!");
        }
        mFilterValue = filterValue;

        mKey = category + ":" + type + ":" + filterName + ":" + filterValue;
    }

    public String getKeyString() {
        return mKey;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getType() {
        return mType;
    }

    public String getFilterName() {
        return mFilterName;
    }

    public String getFilterValue() {
        return mFilterValue;
    }

    public static class Builder {

        private String category;
        private String type;
        private String filterName;
        private String filterValue;

        public Builder setCategory(String cat) {
            this.category = cat;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setFilterName(String filterName) {
            this.filterName = filterName;
            return this;
        }

        public Builder setFilterValue(String filterValue) {
            this.filterValue = filterValue;
            return this;
        }

        /**
         * Builds a new AlertKey from the current values on each call, so it throws if any setter
         * was skipped.
         */
        public AlertKey getKey() {
            return new AlertKey(category, type, filterName, filterValue);
        }

    }

}
