package com.solrotix.http.models.recommendations;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One link of a recommended team. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Link implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {

        public Link createFromParcel(Parcel in) {
            Link instance = new Link();
            return instance;
        }

        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
