package com.solrotix.http.models.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The action of a menu item. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Action_ implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Action_> CREATOR = new Creator<Action_>() {

        public Action_ createFromParcel(Parcel in) {
            Action_ instance = new Action_();
            return instance;
        }

        public Action_[] newArray(int size) {
            return new Action_[size];
        }
    };
}
