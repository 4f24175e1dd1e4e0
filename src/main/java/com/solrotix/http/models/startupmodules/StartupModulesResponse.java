/*
 * Combines three nested values, favoritenewscarousel, homescreenvideo and breakingnews, with a
 * boolean flag, a timestamp string and an int interval, and copies all six through an Android
 * Parcel. The object fields start as fresh instances and the timestamp as an empty string, while
 * the boolean starts false and the int starts at 0. writeToParcel and the Parcel constructor
 * reached through CREATOR walk the six fields in the same order, so any new field must be added at
 * the same position in both.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class StartupModulesResponse implements Parcelable {

    public Favoritenewscarousel getFavoritenewscarousel() {
        return favoritenewscarousel;
    }

    public void setFavoritenewscarousel(Favoritenewscarousel favoritenewscarousel) {
        this.favoritenewscarousel = favoritenewscarousel;
    }

    public StartupModulesResponse withFavoritenewscarousel(Favoritenewscarousel favoritenewscarousel) {
        this.favoritenewscarousel = favoritenewscarousel;
        return this;
    }

    private Favoritenewscarousel favoritenewscarousel = new Favoritenewscarousel();

    public Homescreenvideo getHomescreenvideo() {
        return homescreenvideo;
    }

    public void setHomescreenvideo(Homescreenvideo homescreenvideo) {
        this.homescreenvideo = homescreenvideo;
    }

    public StartupModulesResponse withHomescreenvideo(Homescreenvideo homescreenvideo) {
        this.homescreenvideo = homescreenvideo;
        return this;
    }

    private Homescreenvideo homescreenvideo = new Homescreenvideo();

    public Breakingnews getBreakingnews() {
        return breakingnews;
    }

    public void setBreakingnews(Breakingnews breakingnews) {
        this.breakingnews = breakingnews;
    }

    public StartupModulesResponse withBreakingnews(Breakingnews breakingnews) {
        this.breakingnews = breakingnews;
        return this;
    }

    private Breakingnews breakingnews = new Breakingnews();

    public boolean isHasNewContent() {
        return hasNewContent;
    }

    public void setHasNewContent(boolean hasNewContent) {
        this.hasNewContent = hasNewContent;
    }

    public StartupModulesResponse withHasNewContent(boolean hasNewContent) {
        this.hasNewContent = hasNewContent;
        return this;
    }

    private boolean hasNewContent;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public StartupModulesResponse withTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    private String timestamp = "";

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public StartupModulesResponse withRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
        return this;
    }

    /**
     * Defaults to 0. No range check is made here, so a negative value is stored and parceled
     * exactly as given.
     */
    private int refreshInterval;

    public StartupModulesResponse() {
    }

    protected StartupModulesResponse(Parcel in) {
        this.favoritenewscarousel = (Favoritenewscarousel) in.readValue(Favoritenewscarousel.class.getClassLoader());
        this.homescreenvideo = (Homescreenvideo) in.readValue(Homescreenvideo.class.getClassLoader());
        this.breakingnews = (Breakingnews) in.readValue(Breakingnews.class.getClassLoader());
        // writeValue boxed the boolean as a Boolean, so readValue returns a Boolean that is
        // unboxed here; the class loader argument plays no part for this built-in type. The
        // unboxing would throw only if this position held null, and writeToParcel never writes
        // null for a primitive field.
        this.hasNewContent = (Boolean) in.readValue(boolean.class.getClassLoader());
        this.timestamp = (String) in.readValue(String.class.getClassLoader());
        // Same unboxing as above, for the int that was written as an Integer. For example, a
        // refreshInterval of 300 is written as Integer 300 and read back as 300.
        this.refreshInterval = (Integer) in.readValue(int.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(favoritenewscarousel);
        dest.writeValue(homescreenvideo);
        dest.writeValue(breakingnews);
        // Primitive fields are autoboxed here, which is what lets the constructor read them back
        // with readValue and cast them to Boolean and Integer.
        dest.writeValue(hasNewContent);
        dest.writeValue(timestamp);
        dest.writeValue(refreshInterval);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StartupModulesResponse> CREATOR = new Parcelable.Creator<StartupModulesResponse>() {
        @Override
        public StartupModulesResponse createFromParcel(Parcel source) {
            return new StartupModulesResponse(source);
        }

        @Override
        public StartupModulesResponse[] newArray(int size) {
            return new StartupModulesResponse[size];
        }
    };
}
