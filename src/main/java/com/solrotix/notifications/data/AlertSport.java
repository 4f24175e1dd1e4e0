package com.solrotix.notifications.data;

/**
 * AlertSport represents an alerts service sports category object
 */

public class AlertSport {

    private long id;
    private String uid;
    private String name;
    private String sportRoot;
    private AlertLeague[] leagues;
    private AlertAthlete[] athletes;
    private AlertEvent[] events;
    private SportNotifications notifications;

    /**
     * Returns the id of this sport.
     */
    public long getId() {
        return id;
    }

    /**
     * Returns the uid of this sport.
     */
    public String getUid() {
        return uid;
    }

    /**
     * Returns the name of this sport.
     */
    public String getName() {
        // A missing name is returned as the text "null", while uid and sportRoot may be null.
        return String.valueOf(name);
    }

    /**
     * Returns the UID root of this sport.
     */
    public String getSportRoot() {
        return sportRoot;
    }

    /**
     * Returns true if this sport has one or more leagues otherwise false.
     */
    public boolean hasLeagues() {
        return leagues != null && leagues.length > 0;
    }

    /**
     * Returns the array of leagues for this sport or an empty array if there are none.
     */
    public AlertLeague[] getLeagues() {
        // Never returns null. The stored array itself is returned, so writes to it change this
        // sport. When leagues are absent, each call makes a new empty array.
        if (leagues != null) {
            return leagues;
        }
        return new AlertLeague[0];
    }

    /**
     * Returns the AlertLeague with the matching id in this sport's array of leagues or null if not found.
     */
    public AlertLeague getLeagueById(long id) {
        // Returns the first league in array order whose id matches. Returns null when there are no
        // leagues or no match.
        if (leagues != null) {
            for (AlertLeague league : leagues) {
                if (league.getId() == id) {
                    return league;
                }
            }
        }
        return null;
    }

    /**
     * Returns the AlertLeague with the matching uid in this sport's array of leagues or null if not found.
     */
    public AlertLeague getLeagueByUid(String uid) {
        // Every league must have a non-null uid, because equals is called on it. A null argument
        // simply finds no match.
        if (leagues != null) {
            for (AlertLeague league : leagues) {
                if (league.getUid().equals(uid)) {
                    return league;
                }
            }
        }
        return null;
    }

    /**
     * Returns true if this sport has one or more athletes otherwise false.
     */
    public boolean hasAthletes() {
        return athletes != null && athletes.length > 0;
    }

    /**
     * Returns the array of athletes for this sport or an empty array if there are none.
     */
    public AlertAthlete[] getAthletes() {
        // Follows the same rules as getLeagues. getEvents behaves the same way.
        if (athletes != null) {
            return athletes;
        }
        return new AlertAthlete[0];
    }

    /**
     * Returns true if this sport has one or more events otherwise false.
     */
    public boolean hasEvents() {
        return events != null && events.length > 0;
    }

    /**
     * Returns the array of events for this sport or an empty array if there are none.
     */
    public AlertEvent[] getEvents() {
        if (events != null) {
            return events;
        }
        return new AlertEvent[0];
    }

    /**
     * Returns true if this sport has notifications otherwise false.
     */
    public boolean hasNotifications() {
        return notifications != null;
    }

    /**
     * Returns the notifications of this sport or null if there are none.
     */
    public SportNotifications getNotifications() {
        return notifications;
    }

}
