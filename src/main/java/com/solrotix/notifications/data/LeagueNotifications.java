/*
 * Holds a league's notification preferences split into seven groups (teams, games, athletes,
 * postseason, league, season, events), plus an array of filter maps. Each group pairs a
 * has-method, true only for a non-null, non-empty array, with a getter that hands back the stored
 * array itself, which may be null or empty, so callers check the has-method first.
 */
package com.solrotix.notifications.data;

import java.util.Map;

/**
 * Data class for the representation of an alert's structure relative to the specified type.
 * In this case, this type of alerts represents a specific league.
 */
public class LeagueNotifications extends Notifications {

    private NotificationPreference[] teams;
    private NotificationPreference[] games;
    private NotificationPreference[] athletes;
    private NotificationPreference[] postseason;
    private NotificationPreference[] league;
    private NotificationPreference[] season;
    private NotificationPreference[] events;
    
    /**
     * Searched in array order by getFilterValueByKey, so when two maps hold the same key the
     * earlier map wins.
     */
    private Map<String, String>[] filterValues;

    public boolean hasTeamNotificationPreferences() {
        return (teams != null && teams.length > 0);
    }

    public NotificationPreference[] getTeamNotificationPreferences() {
        return teams;
    }

    public boolean hasGameNotificationPreferences() {
        return (games != null && games.length > 0);
    }

    public NotificationPreference[] getGameNotificationPreferences() {
        return games;
    }

    public boolean hasAthleteNotificationPreferences() {
        return (athletes != null && athletes.length > 0);
    }

    public NotificationPreference[] getAthleteNotificationPreferences() {
        return athletes;
    }

    public boolean hasPostseasonNotificationPreferences() {
        return (postseason != null && postseason.length > 0);
    }

    public NotificationPreference[] getPostseasonNotificationPreferences() {
        return postseason;
    }

    public boolean hasLeagueNotificationPreferences() {
        return (league != null && league.length > 0);
    }

    public NotificationPreference[] getLeagueNotificationPreferences() {
        return league;
    }

    public boolean hasSeasonNotificationPreferences() {
        return (season != null && season.length > 0);
    }

    public NotificationPreference[] getSeasonNotificationPreferences() {
        return season;
    }

    public boolean hasEventNotificationPreferences() {
        return (events != null && events.length > 0);
    }

    public NotificationPreference[] getEventNotificationPreferences() {
        return events;
    }

    public boolean hasFilterValues() {
        return (filterValues != null && filterValues.length > 0);
    }

    /**
     * Looks up a filter value by its key.
     *
     * @return the value from the first filter map containing the key, or null
     */
    public String getFilterValueByKey(String key) {
    	// This if has no braces and guards the whole loop, so a null array skips straight to
    	// returning null. A key that maps to null also yields null, the same as an absent key.
    	if (filterValues != null)
    	for (Map<String,String> map : filterValues) {
    		if (map.containsKey(key))
    			return map.get(key);
    	}
    	
        // Reached when the array is null or empty, or when no map holds the key.
        return null;
    }
}
