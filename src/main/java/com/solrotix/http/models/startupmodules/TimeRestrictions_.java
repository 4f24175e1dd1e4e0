/*
 * Mutable pair of date strings that Video_ embeds and parcels as part of its own state. It mirrors
 * TimeRestrictions field for field but is a separate type, so the two are not interchangeable in
 * signatures. In a Parcel, the class name recorded by writeValue decides which CREATOR rebuilds
 * it. Fields default to empty strings, and setters and with methods replace them in place.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeRestrictions_ implements Parcelable {

    private String embargoDate = "";
    private String expirationDate = "";

    /**
     * Field order here must match writeToParcel; reordering only one side silently swaps the two
     * dates on the way back.
     */
    protected TimeRestrictions_(Parcel in) {
        embargoDate = (String) in.readValue(String.class.getClassLoader());
        expirationDate = (String) in.readValue(String.class.getClassLoader());
    }

    public TimeRestrictions_() {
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

    public TimeRestrictions_ withEmbargoDate(String embargoDate) {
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

    public TimeRestrictions_ withExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(embargoDate);
        dest.writeValue(expirationDate);
    }

    /**
     * Android finds this static CREATOR when Video_ calls readValue with this class's loader, and
     * newArray returns an array of nulls.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TimeRestrictions_> CREATOR = new Parcelable.Creator<TimeRestrictions_>() {
        @Override
        public TimeRestrictions_ createFromParcel(Parcel in) {
            return new TimeRestrictions_(in);
        }

        @Override
        public TimeRestrictions_[] newArray(int size) {
            return new TimeRestrictions_[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
