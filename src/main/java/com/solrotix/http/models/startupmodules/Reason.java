/*
 * Holds five string fields, action, color, image, label and sublabel, each empty by default and
 * set through either a plain setter or a with-setter that returns this for chaining. writeToParcel
 * writes the five in that order, and the Parcel constructor used by CREATOR reads them back in the
 * same order. All five are strings, so nothing at runtime catches a reordering; a value would just
 * land in the wrong field.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Reason implements Parcelable {

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Chaining example: new Reason().withLabel(l).withColor(c) returns the same object with two
     * fields set and the other three still empty.
     */
    public Reason withAction(String action) {
        this.action = action;
        return this;
    }

    private String action = "";

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Reason withColor(String color) {
        this.color = color;
        return this;
    }

    private String color = "";

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Reason withImage(String image) {
        this.image = image;
        return this;
    }

    private String image = "";

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Reason withLabel(String label) {
        this.label = label;
        return this;
    }

    private String label = "";

    public String getSublabel() {
        return sublabel;
    }

    public void setSublabel(String sublabel) {
        this.sublabel = sublabel;
    }

    public Reason withSublabel(String sublabel) {
        this.sublabel = sublabel;
        return this;
    }

    private String sublabel = "";

    public Reason() {
    }

    /**
     * Each readValue call consumes the next written value, so these five reads must stay aligned
     * with the five writes in writeToParcel.
     */
    protected Reason(Parcel in) {
        this.action = (String) in.readValue(String.class.getClassLoader());
        this.color = (String) in.readValue(String.class.getClassLoader());
        this.image = (String) in.readValue(String.class.getClassLoader());
        this.label = (String) in.readValue(String.class.getClassLoader());
        this.sublabel = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(action);
        dest.writeValue(color);
        dest.writeValue(image);
        dest.writeValue(label);
        dest.writeValue(sublabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Reason> CREATOR = new Parcelable.Creator<Reason>() {
        @Override
        public Reason createFromParcel(Parcel source) {
            return new Reason(source);
        }

        @Override
        public Reason[] newArray(int size) {
            return new Reason[size];
        }
    };
}
