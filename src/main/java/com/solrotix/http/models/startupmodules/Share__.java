/*
 * Pairs a headline string and a description string with a nested Link__ value and moves all three
 * across an Android Parcel. The write and the read both follow the order headline, description,
 * link. Changing the order in only one of the two methods shifts the strings and makes the Link__
 * cast fail.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Share__ implements Parcelable {

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public Share__ withHeadline(String headline) {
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

    public Share__ withDescription(String description) {
        this.description = description;
        return this;
    }

    private String description = "";

    public Link__ getLink() {
        return link;
    }

    public void setLink(Link__ link) {
        this.link = link;
    }

    public Share__ withLink(Link__ link) {
        this.link = link;
        return this;
    }

    /**
     * Defaults to a new Link__, which in turn holds a new Action__ and empty text, so getLink on a
     * fresh object returns a usable value rather than null.
     */
    private Link__ link = new Link__();

    public Share__() {
    }

    protected Share__(Parcel in) {
        this.headline = (String) in.readValue(String.class.getClassLoader());
        this.description = (String) in.readValue(String.class.getClassLoader());
        // Link__.CREATOR, found through this class loader, rebuilds the nested link from the bytes
        // that Link__.writeToParcel produced.
        this.link = (Link__) in.readValue(Link__.class.getClassLoader());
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

    public static final Parcelable.Creator<Share__> CREATOR = new Parcelable.Creator<Share__>() {
        @Override
        public Share__ createFromParcel(Parcel source) {
            return new Share__(source);
        }

        @Override
        public Share__[] newArray(int size) {
            return new Share__[size];
        }
    };
}
