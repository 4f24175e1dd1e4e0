/*
 * Stores two strings, home and landing, in a mutable Parcelable bean that Menu holds. Both start
 * empty. writeToParcel writes home and then landing, and the Parcel constructor reads them in that
 * order.
 */
package com.solrotix.http.models.menu;

import android.os.Parcel;
import android.os.Parcelable;

public class SectionDefaults implements Parcelable {

    private String home = "";
    private String landing = "";

    /**
     * 
     * @return
     *     The home
     */
    public String getHome() {
        return home;
    }

    /**
     * 
     * @param home
     *     The home
     */
    public void setHome(String home) {
        this.home = home;
    }

    /**
     * Returns this so that both fields can be set in one chained expression.
     */
    public SectionDefaults withHome(String home) {
        this.home = home;
        return this;
    }

    /**
     * 
     * @return
     *     The landing
     */
    public String getLanding() {
        return landing;
    }

    /**
     * 
     * @param landing
     *     The landing
     */
    public void setLanding(String landing) {
        this.landing = landing;
    }

    public SectionDefaults withLanding(String landing) {
        this.landing = landing;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string goes through writeValue, which also encodes null, so a null field survives
        // the round trip as null.
        dest.writeValue(home);
        dest.writeValue(landing);
    }

    public SectionDefaults() {
        this.home = "";
        this.landing = "";
    }

    /**
     * Used through CREATOR. The empty defaults are replaced by whatever readValue returns,
     * including null.
     */
    protected SectionDefaults(Parcel in) {
        this.home = "";
        this.home = (String) in.readValue(String.class.getClassLoader());
        this.landing = "";
        this.landing = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<SectionDefaults> CREATOR = new Parcelable.Creator<SectionDefaults>() {
        @Override
        public SectionDefaults createFromParcel(Parcel source) {
            // Reads from the source's current position, so the Parcel must be positioned where
            // writeToParcel began writing.
            return new SectionDefaults(source);
        }

        @Override
        public SectionDefaults[] newArray(int size) {
            return new SectionDefaults[size];
        }
    };
}
