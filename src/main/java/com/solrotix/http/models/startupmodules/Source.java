package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The source of a mobile stream. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Source implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Source> CREATOR = new Creator<Source>() {

        public Source createFromParcel(Parcel in) {
            Source instance = new Source();
            return instance;
        }

        public Source[] newArray(int size) {
            return new Source[size];
        }
    };
}
