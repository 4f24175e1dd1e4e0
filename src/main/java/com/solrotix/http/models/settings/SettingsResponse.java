/*
 * Carries two integer values and a list of Setting objects, and flattens them into a Parcel in a
 * fixed order: the two ints first, then the list. CREATOR reads them back in that same order, so
 * the write and read sequences must stay matched or values land in the wrong fields. The list
 * starts empty, which is also the list readList fills during unparcelling.
 */
package com.solrotix.http.models.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SettingsResponse implements Parcelable {

    private int settingsCheckSum;
    private int currentTrigger;

    private List<Setting> settings = new ArrayList<>();

    public int getSettingsCheckSum() {
        return settingsCheckSum;
    }

    public void setSettingsCheckSum(int settingsCheckSum) {
        this.settingsCheckSum = settingsCheckSum;
    }

    public int getCurrentTrigger() {
        return currentTrigger;
    }

    public void setCurrentTrigger(int currentTrigger) {
        this.currentTrigger = currentTrigger;
    }

    public List<Setting> getSettings() {
        return settings;
    }

    public void setSettings(List<Setting> settings) {
        this.settings = settings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each int and writes a type tag ahead of it, which readValue below
        // relies on to hand back an Integer.
        dest.writeValue(settingsCheckSum);
        dest.writeValue(currentTrigger);
        dest.writeList(settings);
    }

    public static final Parcelable.Creator<SettingsResponse> CREATOR
            = new Parcelable.Creator<SettingsResponse>() {
        public SettingsResponse createFromParcel(Parcel in) {
            SettingsResponse settingsResponse = new SettingsResponse();
            // int.class.getClassLoader() is null, which is enough for an Integer; the (int) cast
            // unboxes the returned Object, so an entry of another type throws ClassCastException
            // and a null entry throws NullPointerException.
            settingsResponse.settingsCheckSum = (int) in.readValue(int.class.getClassLoader());
            settingsResponse.currentTrigger = (int) in.readValue(int.class.getClassLoader());
            in.readList(settingsResponse.settings, Setting.class.getClassLoader());
            return settingsResponse;
        }

        @Override
        public SettingsResponse[] newArray(int size) {
            return new SettingsResponse[size];
        }
    };
}
