package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The ad settings of a clubhouse section. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Ads implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Ads> CREATOR = new Creator<Ads>() {

        public Ads createFromParcel(Parcel in) {
            Ads instance = new Ads();
            return instance;
        }

        public Ads[] newArray(int size) {
            return new Ads[size];
        }
    };
}
