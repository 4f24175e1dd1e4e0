package com.solrotix.http.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One carousel entry of a paywall. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Carousel implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Carousel> CREATOR = new Creator<Carousel>() {

        public Carousel createFromParcel(Parcel in) {
            Carousel instance = new Carousel();
            return instance;
        }

        public Carousel[] newArray(int size) {
            return new Carousel[size];
        }
    };
}
