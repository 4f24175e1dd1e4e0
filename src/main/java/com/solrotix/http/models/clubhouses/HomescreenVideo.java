/*
 * Describes a home-screen video by a URL and two flags, forceEnabled and enabled. All three are
 * copied through a Parcel in a fixed order: url, then forceEnabled, then enabled.
 */
package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

public class HomescreenVideo implements Parcelable {

    private String url = "";
    /**
     * Both flags are primitives, so they default to false and cannot be null.
     */
    private boolean forceEnabled;
    private boolean enabled;

    /**
     * @return The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A fluent setter that changes this instance and returns it. No copy is made.
     */
    public HomescreenVideo withUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * @return The forceEnabled
     */
    public boolean isForceEnabled() {
        return forceEnabled;
    }

    /**
     * @param forceEnabled The forceEnabled
     */
    public void setForceEnabled(boolean forceEnabled) {
        this.forceEnabled = forceEnabled;
    }

    public HomescreenVideo withForceEnabled(boolean forceEnabled) {
        this.forceEnabled = forceEnabled;
        return this;
    }

    /**
     * @return The enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled The enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public HomescreenVideo withEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type code before each value, and boxes the two booleans to Boolean.
        dest.writeValue(url);
        dest.writeValue(forceEnabled);
        dest.writeValue(enabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomescreenVideo> CREATOR
            = new Parcelable.Creator<HomescreenVideo>() {

        public HomescreenVideo createFromParcel(Parcel in) {
            HomescreenVideo instance = new HomescreenVideo();
            instance.url = (String) in.readValue(String.class.getClassLoader());
            // The two flags share a type, so swapping their reads would not fail but would
            // silently exchange forceEnabled and enabled. Keep the order the same as in
            // writeToParcel.
            instance.forceEnabled = (boolean) in.readValue(boolean.class.getClassLoader());
            instance.enabled = (boolean) in.readValue(boolean.class.getClassLoader());
            return instance;
        }

        public HomescreenVideo[] newArray(int size) {
            return new HomescreenVideo[size];
        }

    };
}
