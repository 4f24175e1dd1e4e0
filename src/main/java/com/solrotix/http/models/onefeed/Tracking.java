/*
 * Carries four descriptive strings (team, league, sport and byline) and flattens them into an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and CREATOR lets the framework rebuild an instance from a Parcel.
 */
package com.solrotix.http.models.onefeed;

import android.os.Parcel;
import android.os.Parcelable;

public class Tracking implements Parcelable {

    /**
     * Every field defaults to an empty string, so a new instance whose setters were never called
     * returns "" rather than null.
     */
    private String teamName = "";

    private String leagueName = "";

    private String sportName = "";

    private String byline = "";

    public Tracking() {
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them. Swapping any two lines
     * on one side silently swaps those fields after a round trip.
     */
    protected Tracking(Parcel in) {
        this.teamName = ((String) in.readValue((String.class.getClassLoader())));
        this.leagueName = ((String) in.readValue((String.class.getClassLoader())));
        this.sportName = ((String) in.readValue((String.class.getClassLoader())));
        this.byline = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public Tracking withTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public Tracking withLeagueName(String leagueName) {
        this.leagueName = leagueName;
        return this;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public Tracking withSportName(String sportName) {
        this.sportName = sportName;
        return this;
    }

    public String getByline() {
        return byline;
    }

    public void setByline(String byline) {
        this.byline = byline;
    }

    public Tracking withByline(String byline) {
        this.byline = byline;
        return this;
    }

    /**
     * writeValue records a type tag before each string, so a field set to null comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(teamName);
        dest.writeValue(leagueName);
        dest.writeValue(sportName);
        dest.writeValue(byline);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This public static field is required by name for Android to recreate a Tracking from a
     * Parcel.
     */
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
}
