package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One content entry of the favourite-news carousel. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Content implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Content> CREATOR = new Creator<Content>() {

        public Content createFromParcel(Parcel in) {
            Content instance = new Content();
            return instance;
        }

        public Content[] newArray(int size) {
            return new Content[size];
        }
    };
}
