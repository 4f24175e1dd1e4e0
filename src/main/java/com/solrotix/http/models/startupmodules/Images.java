/*
 * Holds six string fields, each with a getter, a plain setter and a chaining with-setter, and
 * copies them through an Android Parcel. writeToParcel writes the six values in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so both
 * lists must change together. A fresh instance starts with every field set to the empty string,
 * but the setters accept any value, including null.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Images implements Parcelable {

    public String get169() {
        return ratio169;
    }

    public void set169(String _169) {
        this.ratio169 = _169;
    }

    /**
     * Assigns the field and returns this, so calls can be chained: new
     * Images().with169(a).with11(b) sets two fields on one object and leaves the other four empty.
     */
    public Images with169(String _169) {
        this.ratio169 = _169;
        return this;
    }

    private String ratio169 = "";

    public String get11() {
        return ratio11;
    }

    public void set11(String _11) {
        this.ratio11 = _11;
    }

    public Images with11(String _11) {
        this.ratio11 = _11;
        return this;
    }

    private String ratio11 = "";

    public String get32() {
        return ratio32;
    }

    public void set32(String _32) {
        this.ratio32 = _32;
    }

    public Images with32(String _32) {
        this.ratio32 = _32;
        return this;
    }

    private String ratio32 = "";

    public String get52() {
        return ratio52;
    }

    public void set52(String _52) {
        this.ratio52 = _52;
    }

    public Images with52(String _52) {
        this.ratio52 = _52;
        return this;
    }

    private String ratio52 = "";

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public Images withStandard(String standard) {
        this.standard = standard;
        return this;
    }

    private String standard = "";

    public String getPhotoCredit() {
        return photoCredit;
    }

    public void setPhotoCredit(String photoCredit) {
        this.photoCredit = photoCredit;
    }

    public Images withPhotoCredit(String photoCredit) {
        this.photoCredit = photoCredit;
        return this;
    }

    private String photoCredit = "";

    public Images() {
    }

    /**
     * Reads in the order writeToParcel wrote: ratio169, ratio11, ratio32, ratio52, standard,
     * photoCredit. All six are strings, so swapping two lines would raise no error and would
     * silently put one value into the other field.
     */
    protected Images(Parcel in) {
        this.ratio169 = (String) in.readValue(String.class.getClassLoader());
        this.ratio11 = (String) in.readValue(String.class.getClassLoader());
        this.ratio32 = (String) in.readValue(String.class.getClassLoader());
        this.ratio52 = (String) in.readValue(String.class.getClassLoader());
        this.standard = (String) in.readValue(String.class.getClassLoader());
        this.photoCredit = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field survives the round trip as
        // null rather than coming back as the empty default.
        dest.writeValue(ratio169);
        dest.writeValue(ratio11);
        dest.writeValue(ratio32);
        dest.writeValue(ratio52);
        dest.writeValue(standard);
        dest.writeValue(photoCredit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Images> CREATOR = new Parcelable.Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel source) {
            return new Images(source);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };
}
