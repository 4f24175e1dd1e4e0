/*
 * Carries no data. writeToParcel writes nothing and the Parcel constructor reads nothing, so a
 * round trip through a Parcel yields a fresh empty instance.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Breakingnews implements Parcelable {


    public final static Creator<Breakingnews> CREATOR = new Creator<Breakingnews>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Breakingnews createFromParcel(Parcel in) {
            return new Breakingnews(in);
        }

        public Breakingnews[] newArray(int size) {
            return (new Breakingnews[size]);
        }

    }

            ;

    /**
     * Consumes no bytes, matching the empty writeToParcel, so the parcel's read position is left
     * unchanged.
     */
    protected Breakingnews(Parcel in) {
    }

    public Breakingnews() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
