package com.solrotix.http.models.recommendations;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One logo of a recommended team's core data. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Logo implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Logo> CREATOR = new Creator<Logo>() {

        public Logo createFromParcel(Parcel in) {
            Logo instance = new Logo();
            return instance;
        }

        public Logo[] newArray(int size) {
            return new Logo[size];
        }
    };
}
