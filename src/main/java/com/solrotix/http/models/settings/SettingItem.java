package com.solrotix.http.models.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One item of a setting. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingItem implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SettingItem> CREATOR = new Creator<SettingItem>() {

        public SettingItem createFromParcel(Parcel in) {
            SettingItem instance = new SettingItem();
            return instance;
        }

        public SettingItem[] newArray(int size) {
            return new SettingItem[size];
        }
    };
}
