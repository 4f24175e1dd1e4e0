/*
 * Holds one href string, empty until set, with a getter, a setter and a chaining with-setter, and
 * carries it across an Android Parcel through writeToParcel and the CREATOR-based constructor.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Streaming implements Parcelable {

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public Streaming withHref(String href) {
        this.href = href;
        return this;
    }

    private String href = "";

    public Streaming() {
    }

    protected Streaming(Parcel in) {
        this.href = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single written value is read back only by the Parcel constructor, so adding a field
        // means appending it to both methods in matching order.
        dest.writeValue(href);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Streaming> CREATOR = new Parcelable.Creator<Streaming>() {
        @Override
        public Streaming createFromParcel(Parcel source) {
            return new Streaming(source);
        }

        @Override
        public Streaming[] newArray(int size) {
            return new Streaming[size];
        }
    };
}
