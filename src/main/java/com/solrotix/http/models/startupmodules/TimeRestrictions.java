/*
 * Holds two date strings as a mutable value object that can be passed between Android components
 * through a Parcel. Each field starts as an empty string, and setters and the chained with methods
 * overwrite it in place. writeToParcel and the Parcel constructor must handle the fields in the
 * same order so that a round trip restores them.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeRestrictions implements Parcelable {

    private String embargoDate = "";
    private String expirationDate = "";

    /**
     * Reads embargoDate and then expirationDate, the order writeToParcel writes them. A null that
     * was written comes back as null rather than the empty default.
     */
    protected TimeRestrictions(Parcel in) {
        embargoDate = (String) in.readValue(String.class.getClassLoader());
        expirationDate = (String) in.readValue(String.class.getClassLoader());
    }

    public TimeRestrictions() {
    }

    /**
     * 
     * @return
     *     The embargoDate
     */
    public String getEmbargoDate() {
        return embargoDate;
    }

    /**
     * 
     * @param embargoDate
     *     The embargoDate
     */
    public void setEmbargoDate(String embargoDate) {
        this.embargoDate = embargoDate;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * TimeRestrictions().withEmbargoDate(a).withExpirationDate(b) sets both fields on one object.
     */
    public TimeRestrictions withEmbargoDate(String embargoDate) {
        this.embargoDate = embargoDate;
        return this;
    }

    /**
     * 
     * @return
     *     The expirationDate
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * 
     * @param expirationDate
     *     The expirationDate
     */
    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public TimeRestrictions withExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(embargoDate);
        dest.writeValue(expirationDate);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TimeRestrictions> CREATOR = new Parcelable.Creator<TimeRestrictions>() {
        @Override
        public TimeRestrictions createFromParcel(Parcel in) {
            return new TimeRestrictions(in);
        }

        @Override
        public TimeRestrictions[] newArray(int size) {
            return new TimeRestrictions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
