package com.solrotix.http.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One button of an event. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Button implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Button> CREATOR = new Creator<Button>() {

        public Button createFromParcel(Parcel in) {
            Button instance = new Button();
            return instance;
        }

        public Button[] newArray(int size) {
            return new Button[size];
        }
    };
}
