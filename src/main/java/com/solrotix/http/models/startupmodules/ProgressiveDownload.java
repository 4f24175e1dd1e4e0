/*
 * Holds one href string, empty by default, with a getter, a setter and a chaining with-setter, and
 * copies it through an Android Parcel via writeToParcel and the CREATOR-driven constructor.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressiveDownload implements Parcelable {

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public ProgressiveDownload withHref(String href) {
        this.href = href;
        return this;
    }

    private String href = "";

    public ProgressiveDownload() {
    }

    protected ProgressiveDownload(Parcel in) {
        // Reads the single value that writeToParcel wrote. A null href written there is restored
        // as null, not as the empty default.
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

    public static final Parcelable.Creator<ProgressiveDownload> CREATOR = new Parcelable.Creator<ProgressiveDownload>() {
        @Override
        public ProgressiveDownload createFromParcel(Parcel source) {
            return new ProgressiveDownload(source);
        }

        @Override
        public ProgressiveDownload[] newArray(int size) {
            return new ProgressiveDownload[size];
        }
    };
}
