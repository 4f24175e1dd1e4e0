package com.solrotix.http.models.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One action of a menu. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Action__ implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Action__> CREATOR = new Creator<Action__>() {

        public Action__ createFromParcel(Parcel in) {
            Action__ instance = new Action__();
            return instance;
        }

        public Action__[] newArray(int size) {
            return new Action__[size];
        }
    };
}
