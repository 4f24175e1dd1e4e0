/*
 * Wraps one Clubhouse for passing through a Parcel. The with method sets it and returns this, so
 * calls can be chained.
 */
package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

public class ClubhouseResponse implements Parcelable {

    /**
     * Defaults to an empty Clubhouse, so getClubhouse returns a usable object until something sets
     * a different value or reads one in from a parcel.
     */
    private Clubhouse clubhouse = new Clubhouse();

    /**
     * @return The clubhouse
     */
    public Clubhouse getClubhouse() {
        return clubhouse;
    }

    /**
     * @param clubhouse The clubhouse
     */
    public void setClubhouse(Clubhouse clubhouse) {
        this.clubhouse = clubhouse;
    }

    public ClubhouseResponse withClubhouse(Clubhouse clubhouse) {
        this.clubhouse = clubhouse;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(clubhouse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClubhouseResponse> CREATOR
            = new Parcelable.Creator<ClubhouseResponse>() {

        public ClubhouseResponse createFromParcel(Parcel in) {
            ClubhouseResponse instance = new ClubhouseResponse();
            // readValue rebuilds the Clubhouse through its CREATOR, resolving the class with the
            // Clubhouse class loader passed here.
            instance.clubhouse = (Clubhouse) in.readValue(Clubhouse.class.getClassLoader());
            return instance;
        }

        public ClubhouseResponse[] newArray(int size) {
            return new ClubhouseResponse[size];
        }

    };
}
