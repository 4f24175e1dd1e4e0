/*
 * Mutable Parcelable record of six strings that Video_ keeps as its tracking field. It holds the
 * five fields of Tracking_ in the same order, plus contentRuleName as the sixth. writeToParcel and
 * the Parcel constructor both follow that order, so a parceled copy comes back intact. Video_
 * returns this object by reference from getTracking, so changing it through its setters changes
 * the Video_ that holds it.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Tracking__ implements Parcelable {

    /**
     * Every field starts as an empty string; it becomes null only through an explicit setter or a
     * null read from a Parcel.
     */
    private String sportName = "";
    private String leagueName = "";
    private String coverageType = "";
    private String trackingName = "";
    private String trackingId = "";
    private String contentRuleName = "";

    /**
     * Six reads in write order. If writeToParcel gains or moves a field without the same change
     * here, the fields after that point shift into the wrong slots.
     */
    protected Tracking__(Parcel in) {
        sportName = (String) in.readValue(String.class.getClassLoader());
        leagueName = (String) in.readValue(String.class.getClassLoader());
        coverageType = (String) in.readValue(String.class.getClassLoader());
        trackingName = (String) in.readValue(String.class.getClassLoader());
        trackingId = (String) in.readValue(String.class.getClassLoader());
        contentRuleName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Used when building a fresh object in code; the Parcel path goes through CREATOR instead.
     */
    public Tracking__() {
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

    public Tracking__ withSportName(String sportName) {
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

    public Tracking__ withLeagueName(String leagueName) {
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

    public Tracking__ withCoverageType(String coverageType) {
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

    public Tracking__ withTrackingName(String trackingName) {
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

    public Tracking__ withTrackingId(String trackingId) {
        this.trackingId = trackingId;
        return this;
    }

    /**
     * 
     * @return
     *     The contentRuleName
     */
    public String getContentRuleName() {
        return contentRuleName;
    }

    /**
     * 
     * @param contentRuleName
     *     The contentRuleName
     */
    public void setContentRuleName(String contentRuleName) {
        this.contentRuleName = contentRuleName;
    }

    /**
     * Last of the chained setters. For example, new
     * Tracking__().withSportName(s).withContentRuleName(r) yields one object with two fields set
     * and four still empty.
     */
    public Tracking__ withContentRuleName(String contentRuleName) {
        this.contentRuleName = contentRuleName;
        return this;
    }

    /**
     * contentRuleName is written last so it lines up with the final read in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sportName);
        dest.writeValue(leagueName);
        dest.writeValue(coverageType);
        dest.writeValue(trackingName);
        dest.writeValue(trackingId);
        dest.writeValue(contentRuleName);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Tracking__> CREATOR = new Parcelable.Creator<Tracking__>() {
        @Override
        public Tracking__ createFromParcel(Parcel in) {
            // Hands the Parcel straight to the protected constructor, which reads the six fields
            // back.
            return new Tracking__(in);
        }

        @Override
        public Tracking__[] newArray(int size) {
            return new Tracking__[size];
        }
    };

    /**
     * Returns zero because none of the six fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
