package com.solrotix.billing.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The footer of a paywall. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Footer implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Footer> CREATOR = new Creator<Footer>() {

        public Footer createFromParcel(Parcel in) {
            Footer instance = new Footer();
            return instance;
        }

        public Footer[] newArray(int size) {
            return new Footer[size];
        }
    };
}
