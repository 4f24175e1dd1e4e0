/*
 * Holds a badge's color, text color and text as strings in a mutable Parcelable bean. Here the
 * defaults come from the no-argument constructor rather than from field initializers. An instance
 * rebuilt through the Parcel constructor therefore holds exactly what was written, null included.
 * The parcel layout is color, textColor, then text.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Badge implements Parcelable {

    private String color;
    private String textColor;
    private String text;
    public final static Creator<Badge> CREATOR = new Creator<Badge>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Badge createFromParcel(Parcel in) {
            return new Badge(in);
        }

        public Badge[] newArray(int size) {
            return (new Badge[size]);
        }

    };

    /**
     * There are no field initializers, so these three reads are the only source of values for an
     * unparceled Badge.
     */
    protected Badge(Parcel in) {
        this.color = ((String) in.readValue((String.class.getClassLoader())));
        this.textColor = ((String) in.readValue((String.class.getClassLoader())));
        this.text = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Sets all three fields to empty strings, so the getters on a newly built Badge return an
     * empty string rather than null.
     */
    public Badge() {
        this.color = "";
        this.textColor = "";
        this.text = "";
    }

    /**
     * @return The color
     */
    public String getColor() {
        return color;
    }

    /**
     * @param color The color
     */
    public void setColor(String color) {
        this.color = color;
    }

    public Badge withColor(String color) {
        this.color = color;
        return this;
    }

    /**
     * @return The textColor
     */
    public String getTextColor() {
        return textColor;
    }

    /**
     * @param textColor The textColor
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public Badge withTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    /**
     * @return The text
     */
    public String getText() {
        return text;
    }

    /**
     * @param text The text
     */
    public void setText(String text) {
        this.text = text;
    }

    public Badge withText(String text) {
        this.text = text;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: color first, then textColor, then text.
        // Changing one side alone swaps the values on the other.
        dest.writeValue(color);
        dest.writeValue(textColor);
        dest.writeValue(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
