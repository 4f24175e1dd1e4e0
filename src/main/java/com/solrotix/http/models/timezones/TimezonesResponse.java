/*
 * Wraps a list of Timezone entries and an integer value for transport as a Parcelable, offering
 * setters and chaining with-methods. The int goes first as a boxed value, then the list via
 * writeList, and the Parcel constructor reads them back in that order.
 */
package com.solrotix.http.models.timezones;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TimezonesResponse implements Parcelable {
    private List<Timezone> timezones;

    private int currentTrigger;

    public TimezonesResponse() {
        timezones = new ArrayList<>();
    }

    public int getCurrentTrigger() {
        return currentTrigger;
    }

    public void setCurrentTrigger(int currentTrigger) {
        this.currentTrigger = currentTrigger;
    }

    /**
     * Mutates and returns this same instance for chaining.
     */
    public TimezonesResponse withCurrentTrigger(int currentTrigger) {
        this.currentTrigger = currentTrigger;
        return this;
    }

    /**
     * Returns the stored list itself, so caller changes show up here.
     */
    public List<Timezone> getTimezones() {
        return timezones;
    }

    public void setTimezones(List<Timezone> timezones) {
        this.timezones = timezones;
    }

    public TimezonesResponse withTimezones(List<Timezone> timezones) {
        this.timezones = timezones;
        return this;
    }

    protected TimezonesResponse(Parcel in) {
        currentTrigger = (Integer) in.readValue(Integer.class.getClassLoader());
        timezones = new ArrayList<>();
        // Each element is rebuilt through Timezone's CREATOR, found with Timezone's class loader,
        // and appended to the new list.
        in.readList(timezones, Timezone.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(currentTrigger);
        dest.writeList(timezones);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimezonesResponse> CREATOR = new Creator<TimezonesResponse>() {
        @Override
        public TimezonesResponse createFromParcel(Parcel in) {
            return new TimezonesResponse(in);
        }

        @Override
        public TimezonesResponse[] newArray(int size) {
            return new TimezonesResponse[size];
        }
    };
}
