/*
 * Holds six string fields, each starting as an empty string, and lets them be read and set one per
 * call or chained through the with methods, which change this same object and return it. The
 * object can cross an Android Parcel: writeToParcel writes the six values in a fixed order, and
 * CREATOR reads them back in that same order into a fresh instance.
 */
package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

public class NavLogo implements Parcelable {

    private String xxxhdpi = "";
    private String hdpi = "";
    private String xxhdpi = "";
    private String mdpi = "";
    private String url = "";
    private String xhdpi = "";

    /**
     * @return The xxxhdpi
     */
    public String getXxxhdpi() {
        return xxxhdpi;
    }

    /**
     * @param xxxhdpi The xxxhdpi
     */
    public void setXxxhdpi(String xxxhdpi) {
        this.xxxhdpi = xxxhdpi;
    }

    /**
     * Does what setXxxhdpi does but returns this instance, so several with calls can be chained on
     * one object without making a copy.
     */
    public NavLogo withXxxhdpi(String xxxhdpi) {
        this.xxxhdpi = xxxhdpi;
        return this;
    }

    /**
     * @return The hdpi
     */
    public String getHdpi() {
        return hdpi;
    }

    /**
     * @param hdpi The hdpi
     */
    public void setHdpi(String hdpi) {
        this.hdpi = hdpi;
    }

    public NavLogo withHdpi(String hdpi) {
        this.hdpi = hdpi;
        return this;
    }

    /**
     * @return The xxhdpi
     */
    public String getXxhdpi() {
        return xxhdpi;
    }

    /**
     * @param xxhdpi The xxhdpi
     */
    public void setXxhdpi(String xxhdpi) {
        this.xxhdpi = xxhdpi;
    }

    public NavLogo withXxhdpi(String xxhdpi) {
        this.xxhdpi = xxhdpi;
        return this;
    }

    /**
     * @return The mdpi
     */
    public String getMdpi() {
        return mdpi;
    }

    /**
     * @param mdpi The mdpi
     */
    public void setMdpi(String mdpi) {
        this.mdpi = mdpi;
    }

    public NavLogo withMdpi(String mdpi) {
        this.mdpi = mdpi;
        return this;
    }

    /**
     * @return The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public NavLogo withUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * @return The xhdpi
     */
    public String getXhdpi() {
        return xhdpi;
    }

    /**
     * @param xhdpi The xhdpi
     */
    public void setXhdpi(String xhdpi) {
        this.xhdpi = xhdpi;
    }

    public NavLogo withXhdpi(String xhdpi) {
        this.xhdpi = xhdpi;
        return this;
    }

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written as a tagged value, so a string set to null goes out as a null
        // marker and comes back as null rather than the empty default; this order is the wire
        // layout and must match the reads in createFromParcel.
        dest.writeValue(xxxhdpi);
        dest.writeValue(hdpi);
        dest.writeValue(xxhdpi);
        dest.writeValue(mdpi);
        dest.writeValue(url);
        dest.writeValue(xhdpi);
    }

    public static final Parcelable.Creator<NavLogo> CREATOR = new Parcelable.Creator<NavLogo>() {
        @Override
        public NavLogo createFromParcel(Parcel source) {
            NavLogo obj = new NavLogo();
            // Reads back in the exact order writeToParcel used; swapping two lines on either side
            // would put values into the wrong fields with no error, since all six are strings.
            obj.xxxhdpi = (String) source.readValue(String.class.getClassLoader());
            obj.hdpi = (String) source.readValue(String.class.getClassLoader());
            obj.xxhdpi = (String) source.readValue(String.class.getClassLoader());
            obj.mdpi = (String) source.readValue(String.class.getClassLoader());
            obj.url = (String) source.readValue(String.class.getClassLoader());
            obj.xhdpi = (String) source.readValue(String.class.getClassLoader());
            return obj;
        }

        @Override
        public NavLogo[] newArray(int size) {
            return new NavLogo[size];
        }
    };

}
