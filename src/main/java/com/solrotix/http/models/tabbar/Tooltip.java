/*
 * Describes a tooltip's display settings, colors, a text key, how long it stays on screen in
 * seconds and whether touches outside dismiss it, and serializes them as a Parcelable.
 * writeToParcel and the Parcel constructor handle fields in the same order, three strings, a long,
 * then a byte, so a change to one must be matched in the other.
 */
package com.solrotix.http.models.tabbar;

import android.os.Parcel;
import android.os.Parcelable;

public class Tooltip implements Parcelable{

    private boolean cancelOnTouchOutside;
    private long timeInScreenInSecs;
    private String backgroundColor;
    private String textColor;
    private String textKey;

    /**
     * Strings default to empty and the duration to zero; cancelOnTouchOutside starts false.
     */
    public Tooltip() {
        backgroundColor = "";
        textColor = "";
        textKey = "";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.backgroundColor);
        out.writeString(this.textColor);
        out.writeString(this.textKey);
        out.writeLong(this.timeInScreenInSecs);
        // The flag is stored as a byte, 1 for true and 0 for false.
        out.writeByte((byte) (this.cancelOnTouchOutside ? 1 : 0));
    }

    protected Tooltip(Parcel in) {
        backgroundColor = in.readString();
        textColor = in.readString();
        textKey = in.readString();
        timeInScreenInSecs = in.readLong();
        // Any nonzero byte counts as true.
        cancelOnTouchOutside = in.readByte() != 0;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextKey() {
        return textKey;
    }

    public void setTextKey(String textKey) {
        this.textKey = textKey;
    }

    public long getTimeInScreenInSecs() {
        return timeInScreenInSecs;
    }

    public void setTimeInScreenInSecs(long timeInScreenInSecs) {
        this.timeInScreenInSecs = timeInScreenInSecs;
    }

    public boolean isCancelOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /**
     * Android looks up this static field by name to recreate instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<Tooltip> CREATOR = new Creator<Tooltip>() {
        @Override
        public Tooltip createFromParcel(Parcel in) {
            return new Tooltip(in);
        }

        @Override
        public Tooltip[] newArray(int size) {
            return new Tooltip[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
