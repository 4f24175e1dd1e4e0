/*
 * Keeps one href string, empty until set, and copies it through an Android Parcel. writeToParcel
 * writes it, and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Source_ implements Parcelable {

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    /**
     * Sets href and returns this, so the call can be chained with others on the same instance.
     */
    public Source_ withHref(String href) {
        this.href = href;
        return this;
    }

    private String href = "";

    public Source_() {
    }

    protected Source_(Parcel in) {
        this.href = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(href);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Source_> CREATOR = new Parcelable.Creator<Source_>() {
        @Override
        public Source_ createFromParcel(Parcel source) {
            return new Source_(source);
        }

        @Override
        public Source_[] newArray(int size) {
            return new Source_[size];
        }
    };
}
