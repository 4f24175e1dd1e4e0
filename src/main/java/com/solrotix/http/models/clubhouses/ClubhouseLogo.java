/*
 * Carries a logo URL and a hideShadow flag, bound to the JSON keys url and hideShadow. Both pass
 * through a Parcel as two values, written and read in the same order.
 */
package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ClubhouseLogo implements Parcelable {

    @JsonProperty("url")
    private String url = "";
    /**
     * A primitive, so it defaults to false when the JSON has no hideShadow key and can never be
     * null.
     */
    @JsonProperty("hideShadow")
    private boolean hideShadow;

    /**
     * @return The url
     */
    @JsonProperty("url")
    public String getUrl() {
        return url;
    }

    /**
     * @param url The url
     */
    @JsonProperty("url")
    public void setUrl(String url) {
        this.url = url;
    }

    public ClubhouseLogo withUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * @return The hideShadow
     */
    @JsonProperty("hideShadow")
    public boolean isHideShadow() {
        return hideShadow;
    }

    /**
     * @param hideShadow The hideShadow
     */
    @JsonProperty("hideShadow")
    public void setHideShadow(boolean hideShadow) {
        this.hideShadow = hideShadow;
    }

    public ClubhouseLogo withHideShadow(boolean hideShadow) {
        this.hideShadow = hideShadow;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
        // writeValue boxes the boolean to Boolean, and the reader unboxes it with the (boolean)
        // cast.
        dest.writeValue(hideShadow);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClubhouseLogo> CREATOR
            = new Parcelable.Creator<ClubhouseLogo>() {

        public ClubhouseLogo createFromParcel(Parcel in) {
            ClubhouseLogo instance = new ClubhouseLogo();
            instance.url = (String) in.readValue(String.class.getClassLoader());
            // This must stay the second read to match the second write. If it were swapped with
            // url, the cast to boolean would be applied to a String and fail.
            instance.hideShadow = (boolean) in.readValue(boolean.class.getClassLoader());
            return instance;
        }

        public ClubhouseLogo[] newArray(int size) {
            return new ClubhouseLogo[size];
        }

    };
}
