package com.solrotix.http.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One button of an event's game details. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Button_ implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Button_> CREATOR = new Creator<Button_>() {

        public Button_ createFromParcel(Parcel in) {
            Button_ instance = new Button_();
            return instance;
        }

        public Button_[] newArray(int size) {
            return new Button_[size];
        }
    };
}
