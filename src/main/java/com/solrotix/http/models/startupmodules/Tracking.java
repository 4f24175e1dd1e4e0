/*
 * Carries four descriptive strings (team, league, sport and byline) as a mutable Parcelable
 * record. Objects start with every field empty and are filled through setters or chained with
 * calls. writeToParcel flattens them in the fixed order teamName, leagueName, sportName, byline,
 * and the Parcel constructor reads them back in that same order. A field set to null survives the
 * round trip as null instead of reverting to the empty default.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Tracking implements Parcelable {

    private String teamName = "";
    private String leagueName = "";
    private String sportName = "";
    private String byline = "";

    /**
     * Four sequential reads. Adding a field means adding it at the same position here and in
     * writeToParcel, or every later field receives the wrong value.
     */
    protected Tracking(Parcel in) {
        teamName = (String) in.readValue(String.class.getClassLoader());
        leagueName = (String) in.readValue(String.class.getClassLoader());
        sportName = (String) in.readValue(String.class.getClassLoader());
        byline = (String) in.readValue(String.class.getClassLoader());
    }

    public Tracking() {
    }

    /**
     * 
     * @return
     *     The teamName
     */
    public String getTeamName() {
        return teamName;
    }

    /**
     * 
     * @param teamName
     *     The teamName
     */
    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Mutates this instance and returns it, so a chain such as withTeamName(t).withSportName(s)
     * edits one object rather than building copies.
     */
    public Tracking withTeamName(String teamName) {
        this.teamName = teamName;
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

    public Tracking withLeagueName(String leagueName) {
        this.leagueName = leagueName;
        return this;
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

    public Tracking withSportName(String sportName) {
        this.sportName = sportName;
        return this;
    }

    /**
     * 
     * @return
     *     The byline
     */
    public String getByline() {
        return byline;
    }

    /**
     * 
     * @param byline
     *     The byline
     */
    public void setByline(String byline) {
        this.byline = byline;
    }

    public Tracking withByline(String byline) {
        this.byline = byline;
        return this;
    }

    /**
     * flags is not consulted, because all four values are plain strings written through
     * writeValue.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(teamName);
        dest.writeValue(leagueName);
        dest.writeValue(sportName);
        dest.writeValue(byline);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Tracking> CREATOR = new Parcelable.Creator<Tracking>() {
        @Override
        public Tracking createFromParcel(Parcel in) {
            return new Tracking(in);
        }

        @Override
        public Tracking[] newArray(int size) {
            return new Tracking[size];
        }
    };

    /**
     * Zero means the parceled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
