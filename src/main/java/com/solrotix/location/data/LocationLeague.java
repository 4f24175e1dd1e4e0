/*
 * Holds one league's fields as read from JSON, including its array of LocalTeam entries; hasTeams
 * lets callers skip getTeams when that array is null or empty.
 */
package com.solrotix.location.data;

/**
 * Basic JSON container for LocationLeague.
 */
public class LocationLeague {

    private long id;
    private String uid;
    private String name;
    private String shortName;
    private String abbreviation;
    private long groupId;
    private LocalTeam[] teams;

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public long getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Checks both null and zero length, so a true result means getTeams can be indexed from 0.
     */
    public boolean hasTeams() {
        return teams != null && teams.length > 0;
    }

    public LocalTeam[] getTeams() {
        return teams;
    }

}
