/*
 * Wraps a single Mobile_ value and copies it through an Android Parcel, writing and reading that
 * one nested value through writeToParcel and the CREATOR-based constructor.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Links_ implements Parcelable {

    public Mobile_ getMobile() {
        return mobile;
    }

    public void setMobile(Mobile_ mobile) {
        this.mobile = mobile;
    }

    public Links_ withMobile(Mobile_ mobile) {
        this.mobile = mobile;
        return this;
    }

    /**
     * Initialized to a new Mobile_, so a fresh instance has a non-null value to write. writeValue
     * also accepts null if a setter stored it.
     */
    private Mobile_ mobile = new Mobile_();

    public Links_() {
    }

    protected Links_(Parcel in) {
        // The Mobile_ class loader lets readValue locate Mobile_.CREATOR and rebuild the nested
        // value from the bytes Mobile_.writeToParcel produced.
        this.mobile = (Mobile_) in.readValue(Mobile_.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Links_> CREATOR = new Parcelable.Creator<Links_>() {
        @Override
        public Links_ createFromParcel(Parcel source) {
            return new Links_(source);
        }

        @Override
        public Links_[] newArray(int size) {
            return new Links_[size];
        }
    };
}
