package com.solrotix.billing.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The header of a paywall. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Header implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Header> CREATOR = new Creator<Header>() {

        public Header createFromParcel(Parcel in) {
            Header instance = new Header();
            return instance;
        }

        public Header[] newArray(int size) {
            return new Header[size];
        }
    };
}
