package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One action of a clubhouse. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Action implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {

        public Action createFromParcel(Parcel in) {
            Action instance = new Action();
            return instance;
        }

        public Action[] newArray(int size) {
            return new Action[size];
        }
    };
}
