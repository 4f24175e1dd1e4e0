/*
 * Combines two strings, headline and description, with a nested Link_ value and copies all three
 * through an Android Parcel. writeToParcel writes headline, description and link in that order,
 * and the Parcel constructor reached through CREATOR reads them in the same order. The link's own
 * action and text travel inside it, because writeValue hands a Parcelable to its own
 * writeToParcel.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Share_ implements Parcelable {

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public Share_ withHeadline(String headline) {
        this.headline = headline;
        return this;
    }

    private String headline = "";

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Share_ withDescription(String description) {
        this.description = description;
        return this;
    }

    private String description = "";

    public Link_ getLink() {
        return link;
    }

    public void setLink(Link_ link) {
        this.link = link;
    }

    public Share_ withLink(Link_ link) {
        this.link = link;
        return this;
    }

    /**
     * Starts as a new Link_, which itself starts with a new Action_ and empty text, so a fresh
     * Share_ has a full chain of non-null nested objects.
     */
    private Link_ link = new Link_();

    public Share_() {
    }

    protected Share_(Parcel in) {
        this.headline = (String) in.readValue(String.class.getClassLoader());
        this.description = (String) in.readValue(String.class.getClassLoader());
        // The Link_ class loader is what lets readValue find Link_.CREATOR when it rebuilds the
        // nested value.
        this.link = (Link_) in.readValue(Link_.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(headline);
        dest.writeValue(description);
        dest.writeValue(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Share_> CREATOR = new Parcelable.Creator<Share_>() {
        @Override
        public Share_ createFromParcel(Parcel source) {
            return new Share_(source);
        }

        @Override
        public Share_[] newArray(int size) {
            return new Share_[size];
        }
    };
}
