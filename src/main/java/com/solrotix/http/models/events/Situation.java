/*
 * Holds one boolean flag, false until set, in a Parcelable bean with a chaining setter and a
 * CREATOR for rebuilding it from a Parcel.
 */
package com.solrotix.http.models.events;

import android.os.Parcel;
import android.os.Parcelable;

public class Situation implements Parcelable {

    private boolean onFirst;

    /**
     * 
     * @return
     *     The onFirst
     */
    public boolean isOnFirst() {
        return onFirst;
    }

    /**
     * 
     * @param onFirst
     *     The onFirst
     */
    public void setOnFirst(boolean onFirst) {
        this.onFirst = onFirst;
    }

    public Situation withOnFirst(boolean onFirst) {
        this.onFirst = onFirst;
        return this;
    }

    protected Situation(Parcel in) {
        // The value arrives as a boxed Boolean and is unboxed here. writeToParcel always boxes a
        // primitive, so a Parcel written by this class never yields null.
        this.onFirst = (Boolean) in.readValue(boolean.class.getClassLoader());
    }

    public Situation() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is autoboxed to Boolean, which is the form the constructor expects to read
        // back.
        dest.writeValue(this.onFirst);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Situation> CREATOR = new Parcelable.Creator<Situation>() {
        @Override
        public Situation createFromParcel(Parcel source) {
            return new Situation(source);
        }

        @Override
        public Situation[] newArray(int size) {
            return new Situation[size];
        }
    };
}
