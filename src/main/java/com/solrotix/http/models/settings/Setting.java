/*
 * Wraps a list of SettingItem objects so it can travel in a Parcel: writeToParcel writes the whole
 * list in one call and CREATOR rebuilds it.
 */
package com.solrotix.http.models.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Setting implements Parcelable {

    private List<SettingItem> items = new ArrayList<>();

    public List<SettingItem> getItems() {
        return items;
    }

    public void setItems(List<SettingItem> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(items);
    }

    public static final Parcelable.Creator<Setting> CREATOR
            = new Parcelable.Creator<Setting>() {
        public Setting createFromParcel(Parcel in) {
            Setting setting = new Setting();
            // readList appends into the list it is given, here the empty one every new Setting
            // starts with, so the result holds exactly the parcelled items in their order.
            in.readList(setting.items, SettingItem.class.getClassLoader());
            return setting;
        }

        public Setting[] newArray(int size) {
            return new Setting[size];
        }
    };
}
