/*
 * Models a named span between a start and a stop offset, both doubles, with plain setters and
 * chaining with-methods, and serializes it as a Parcelable. Fields are written with writeValue and
 * read back in the same order by the Parcel constructor.
 */
package com.solrotix.http.models.timezones;

import android.os.Parcel;
import android.os.Parcelable;

public class Timezone implements Parcelable {
    private double startOffset;
    private double stopOffset;
    private String name;

    public Timezone() {
        // Both offsets default to 0.0.
        name = "";
    }

    public double getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(double startOffset) {
        this.startOffset = startOffset;
    }

    /**
     * Changes this instance and returns it so calls can be chained, for example new
     * Timezone().withName(n).withStartOffset(1.5); no copy is made.
     */
    public Timezone withStartOffset(double startOffset) {
        this.startOffset = startOffset;
        return this;
    }

    public double getStopOffset() {
        return stopOffset;
    }

    public void setStopOffset(double stopOffset) {
        this.stopOffset = stopOffset;
    }

    public Timezone withStopOffset(double stopOffset) {
        this.stopOffset = stopOffset;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Timezone withName(String name) {
        this.name = name;
        return this;
    }

    protected Timezone(Parcel in) {
        startOffset = (Double) in.readValue(Double.class.getClassLoader());
        stopOffset = (Double) in.readValue(Double.class.getClassLoader());
        // writeValue tags each value with its type, so a null name written here reads back as
        // null.
        name = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(startOffset);
        dest.writeValue(stopOffset);
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Timezone> CREATOR = new Creator<Timezone>() {
        @Override
        public Timezone createFromParcel(Parcel in) {
            return new Timezone(in);
        }

        @Override
        public Timezone[] newArray(int size) {
            return new Timezone[size];
        }
    };
}
