/*
 * Holds a sport id, a team id, a nested Team and two flags, and moves them through a Parcel.
 * writeToParcel writes five values in a fixed order with writeValue, and CREATOR reads them back
 * in exactly that order. If a field is added or the order changes, both sequences must change
 * together, or later fields get read from the wrong slots. Team is written as a Parcelable value
 * and is rebuilt by its own CREATOR, so its fields nest inside this record.
 */
package com.solrotix.http.models.recommendations;

import android.os.Parcel;
import android.os.Parcelable;

public class MetaData implements Parcelable {

    private String sportId = "";
    private String teamId = "";
    /**
     * Starts as an empty Team so that getTeam returns an object before any setter or parcel read
     * runs.
     */
    private Team team = new Team();
    private boolean isLive;
    private boolean isLeagueInSeason;

    /**
     *
     * @return
     *     The sportId
     */
    public String getSportId() {
        return sportId;
    }

    /**
     *
     * @param sportId
     *     The sportId
     */
    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    /**
     *
     * @return
     *     The teamId
     */
    public String getTeamId() {
        return teamId;
    }

    /**
     *
     * @param teamId
     *     The teamId
     */
    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * 
     * @return
     *     The team
     */
    public Team getTeam() {
        return team;
    }

    /**
     * 
     * @param team
     *     The team
     */
    public void setTeam(Team team) {
        this.team = team;
    }

    /**
     * 
     * @return
     *     The isLive
     */
    public boolean isIsLive() {
        return isLive;
    }

    /**
     * 
     * @param isLive
     *     The isLive
     */
    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * 
     * @return
     *     The isLeagueInSeason
     */
    public boolean isIsLeagueInSeason() {
        return isLeagueInSeason;
    }

    /**
     * 
     * @param isLeagueInSeason
     *     The isLeagueInSeason
     */
    public void setIsLeagueInSeason(boolean isLeagueInSeason) {
        this.isLeagueInSeason = isLeagueInSeason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sportId);
        dest.writeValue(teamId);
        // writeValue on a Parcelable writes its class name and then calls Team.writeToParcel, so
        // the team's sixteen entries are nested at this point.
        dest.writeValue(team);
        // The boolean is autoboxed to Boolean, so the matching read gets a Boolean back and the
        // cast unboxes it.
        dest.writeValue(isLive);
        dest.writeValue(isLeagueInSeason);
    }

    public static final Parcelable.Creator<MetaData> CREATOR = new Creator<MetaData>() {

         public MetaData createFromParcel(Parcel in) {
            MetaData value = new MetaData();
            value.sportId = (String) in.readValue(String.class.getClassLoader());
            value.teamId = (String) in.readValue(String.class.getClassLoader());
            // Team's class loader lets readValue find Team.CREATOR for the nested object written
            // in third place.
            value.team = (Team) in.readValue(Team.class.getClassLoader());
            // boolean.class is a primitive type and has no class loader, so null is passed here.
            // For a built-in type such as Boolean, readValue does not need a loader.
            value.isLive = (Boolean) in.readValue(boolean.class.getClassLoader());
            value.isLeagueInSeason = (Boolean) in.readValue(boolean.class.getClassLoader());
            return value;
        }

        public MetaData[] newArray(int size) {
            return new MetaData[size];
        }

    };
}
