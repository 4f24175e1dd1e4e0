package com.solrotix.http.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The venue of an event. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Venue implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Venue> CREATOR = new Creator<Venue>() {

        public Venue createFromParcel(Parcel in) {
            Venue instance = new Venue();
            return instance;
        }

        public Venue[] newArray(int size) {
            return new Venue[size];
        }
    };
}
