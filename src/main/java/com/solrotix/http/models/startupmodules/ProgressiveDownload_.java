/*
 * Stores one href string that starts empty and moves it across an Android Parcel. writeToParcel
 * writes it, and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressiveDownload_ implements Parcelable {

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public ProgressiveDownload_ withHref(String href) {
        this.href = href;
        return this;
    }

    private String href = "";

    public ProgressiveDownload_() {
    }

    /**
     * The empty-string initializer runs first and is then overwritten by whatever was written,
     * including null.
     */
    protected ProgressiveDownload_(Parcel in) {
        this.href = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(href);
    }

    /**
     * Returns 0 because only a string is written, so there are no file descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProgressiveDownload_> CREATOR = new Parcelable.Creator<ProgressiveDownload_>() {
        @Override
        public ProgressiveDownload_ createFromParcel(Parcel source) {
            return new ProgressiveDownload_(source);
        }

        @Override
        public ProgressiveDownload_[] newArray(int size) {
            return new ProgressiveDownload_[size];
        }
    };
}
