/*
 * Mutable Parcelable record of five strings: sport, league, coverage type, tracking name and
 * tracking id. It shares sportName and leagueName with Tracking and Tracking__ but differs from
 * both in its other fields and field order. Values come in through setters or chained with methods
 * and go out through getters that return the stored reference. They cross process boundaries
 * through writeToParcel and the Parcel constructor, which walk the fields in one identical order.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Tracking_ implements Parcelable {

    private String sportName = "";
    private String leagueName = "";
    private String coverageType = "";
    private String trackingName = "";
    private String trackingId = "";

    /**
     * Reads five values in the order sportName, leagueName, coverageType, trackingName,
     * trackingId. The cast to String fails with a ClassCastException if the Parcel holds anything
     * else at that position.
     */
    protected Tracking_(Parcel in) {
        sportName = (String) in.readValue(String.class.getClassLoader());
        leagueName = (String) in.readValue(String.class.getClassLoader());
        coverageType = (String) in.readValue(String.class.getClassLoader());
        trackingName = (String) in.readValue(String.class.getClassLoader());
        trackingId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field as an empty string, so getters return null only after a setter stores
     * null.
     */
    public Tracking_() {
    }

    /**
     * 
     * @return
     *     The sportName
     */
    public String getSportName() {
        return sportName;
    }

    /**
     * 
     * @param sportName
     *     The sportName
     */
    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public Tracking_ withSportName(String sportName) {
        this.sportName = sportName;
        return this;
    }

    /**
     * 
     * @return
     *     The leagueName
     */
    public String getLeagueName() {
        return leagueName;
    }

    /**
     * 
     * @param leagueName
     *     The leagueName
     */
    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public Tracking_ withLeagueName(String leagueName) {
        this.leagueName = leagueName;
        return this;
    }

    /**
     * 
     * @return
     *     The coverageType
     */
    public String getCoverageType() {
        return coverageType;
    }

    /**
     * 
     * @param coverageType
     *     The coverageType
     */
    public void setCoverageType(String coverageType) {
        this.coverageType = coverageType;
    }

    public Tracking_ withCoverageType(String coverageType) {
        this.coverageType = coverageType;
        return this;
    }

    /**
     * 
     * @return
     *     The trackingName
     */
    public String getTrackingName() {
        return trackingName;
    }

    /**
     * 
     * @param trackingName
     *     The trackingName
     */
    public void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    public Tracking_ withTrackingName(String trackingName) {
        this.trackingName = trackingName;
        return this;
    }

    /**
     * 
     * @return
     *     The trackingId
     */
    public String getTrackingId() {
        return trackingId;
    }

    /**
     * 
     * @param trackingId
     *     The trackingId
     */
    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    /**
     * Like the other with methods, this sets the field on this same object and returns it for
     * chaining.
     */
    public Tracking_ withTrackingId(String trackingId) {
        this.trackingId = trackingId;
        return this;
    }

    /**
     * Writes five values. writeValue tags each String so readValue can restore it, including a
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sportName);
        dest.writeValue(leagueName);
        dest.writeValue(coverageType);
        dest.writeValue(trackingName);
        dest.writeValue(trackingId);
    }

    /**
     * Required by Parcelable; readValue and readParcelable locate this static field to rebuild
     * instances.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Tracking_> CREATOR = new Parcelable.Creator<Tracking_>() {
        @Override
        public Tracking_ createFromParcel(Parcel in) {
            return new Tracking_(in);
        }

        @Override
        public Tracking_[] newArray(int size) {
            return new Tracking_[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
