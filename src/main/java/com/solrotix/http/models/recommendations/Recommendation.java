package com.solrotix.http.models.recommendations;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One recommendation of the recommendations response. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Recommendation implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Recommendation> CREATOR = new Creator<Recommendation>() {

        public Recommendation createFromParcel(Parcel in) {
            Recommendation instance = new Recommendation();
            return instance;
        }

        public Recommendation[] newArray(int size) {
            return new Recommendation[size];
        }
    };
}
