/*
 * Holds one adUnitID string and copies it through a Parcel as a single value.
 */
package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

public class MegaMobile implements Parcelable {

    /**
     * Defaults to the empty string. setAdUnitID and withAdUnitID replace it with whatever they are
     * given, null included.
     */
    private String adUnitID = "";

    /**
     * @return The adUnitID
     */
    public String getAdUnitID() {
        return adUnitID;
    }

    /**
     * @param adUnitID The adUnitID
     */
    public void setAdUnitID(String adUnitID) {
        this.adUnitID = adUnitID;
    }

    public MegaMobile withAdUnitID(String adUnitID) {
        this.adUnitID = adUnitID;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type code along with the string, and readValue in createFromParcel
        // uses that code to return a String for the cast.
        dest.writeValue(adUnitID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MegaMobile> CREATOR
            = new Parcelable.Creator<MegaMobile>() {

        public MegaMobile createFromParcel(Parcel in) {
            MegaMobile instance = new MegaMobile();
            instance.adUnitID = (String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        public MegaMobile[] newArray(int size) {
            return new MegaMobile[size];
        }

    };
}
