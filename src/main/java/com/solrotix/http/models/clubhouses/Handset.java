/*
 * Pairs a Landscape and a Portrait object and passes both through a Parcel, landscape first and
 * portrait second.
 */
package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

public class Handset implements Parcelable {

    /**
     * Both fields start as empty objects, so the getters do not return null before anything is
     * set.
     */
    private Landscape landscape = new Landscape();
    private Portrait portrait = new Portrait();

    /**
     * @return The landscape
     */
    public Landscape getLandscape() {
        return landscape;
    }

    /**
     * @param landscape The landscape
     */
    public void setLandscape(Landscape landscape) {
        this.landscape = landscape;
    }

    /**
     * Sets the field and returns this, so withLandscape and withPortrait can be chained on one
     * instance.
     */
    public Handset withLandscape(Landscape landscape) {
        this.landscape = landscape;
        return this;
    }

    /**
     * @return The portrait
     */
    public Portrait getPortrait() {
        return portrait;
    }

    /**
     * @param portrait The portrait
     */
    public void setPortrait(Portrait portrait) {
        this.portrait = portrait;
    }

    public Handset withPortrait(Portrait portrait) {
        this.portrait = portrait;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read side expects exactly this order. Swapping these two writes without swapping the
        // reads would hand a Landscape to the Portrait cast, which throws.
        dest.writeValue(landscape);
        dest.writeValue(portrait);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Handset> CREATOR
            = new Parcelable.Creator<Handset>() {

        public Handset createFromParcel(Parcel in) {
            Handset instance = new Handset();
            instance.landscape = (Landscape) in.readValue(Landscape.class.getClassLoader());
            instance.portrait = (Portrait) in.readValue(Portrait.class.getClassLoader());
            return instance;
        }

        public Handset[] newArray(int size) {
            return new Handset[size];
        }

    };
}
