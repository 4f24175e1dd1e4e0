package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The analytics settings of a clubhouse section. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Analytics implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Analytics> CREATOR = new Creator<Analytics>() {

        public Analytics createFromParcel(Parcel in) {
            Analytics instance = new Analytics();
            return instance;
        }

        public Analytics[] newArray(int size) {
            return new Analytics[size];
        }
    };
}
