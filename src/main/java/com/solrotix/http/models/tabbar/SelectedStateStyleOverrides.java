/*
 * Carries color overrides for a selected item's look, three color strings plus a flag, and moves
 * them across Android process or component boundaries as a Parcelable. The field order in
 * writeToParcel is mirrored exactly by the Parcel constructor, which CREATOR calls to rebuild
 * instances, so both must change together.
 */
package com.solrotix.http.models.tabbar;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectedStateStyleOverrides implements Parcelable{
    private boolean colorizeTextOnly;
    private String backgroundColor;
    private String selectedItemColor;
    private String unselectedItemColor;

    /**
     * Colors start as empty strings rather than null, and the flag defaults to false.
     */
    public SelectedStateStyleOverrides() {
        backgroundColor = "";
        selectedItemColor = "";
        unselectedItemColor = "";
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; any reordering shifts every later
     * value onto the wrong field.
     */
    protected SelectedStateStyleOverrides(Parcel in) {
        backgroundColor = in.readString();
        selectedItemColor = in.readString();
        unselectedItemColor = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        colorizeTextOnly = in.readByte() != 0;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getSelectedItemColor() {
        return selectedItemColor;
    }

    public void setSelectedItemColor(String selectedItemColor) {
        this.selectedItemColor = selectedItemColor;
    }

    public String getUnselectedItemColor() {
        return unselectedItemColor;
    }

    public void setUnselectedItemColor(String unselectedItemColor) {
        this.unselectedItemColor = unselectedItemColor;
    }

    public boolean getColorizeTextOnly() {
        return colorizeTextOnly;
    }

    public void setColorizeTextOnly(boolean colorizeTextOnly) {
        this.colorizeTextOnly = colorizeTextOnly;
    }

    public static final Creator<SelectedStateStyleOverrides> CREATOR = new Creator<SelectedStateStyleOverrides>() {
        @Override
        public SelectedStateStyleOverrides createFromParcel(Parcel in) {
            return new SelectedStateStyleOverrides(in);
        }

        @Override
        public SelectedStateStyleOverrides[] newArray(int size) {
            return new SelectedStateStyleOverrides[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(backgroundColor);
        dest.writeString(selectedItemColor);
        dest.writeString(unselectedItemColor);
        dest.writeByte((byte) (colorizeTextOnly ? 1 : 0));
    }
}
