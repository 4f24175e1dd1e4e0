package com.solrotix.notifications.data;

/**
 * AlertLeague represents an alerts service league category object
 */

public class AlertLeague {

    private long id;
    private String uid;
    private String name;
    private String parentUID;
    private String category;
    private String leagueRoot;
    private LeagueNotifications notifications;

    /**
     * Returns the id of this league.
     */
    public long getId() {
        return id;
    }

    /**
     * Returns the parent sport of this league.
     */
    public String getParentUID() {
        return parentUID;
    }

    /**
     * Returns the category of this league.
     */
    public String getCategory() {
        return category;
    }

    /**
     * Returns the UID root of this league.
     */
    public String getLeagueRoot() {
        return leagueRoot;
    }

    /**
     * Returns the name of this league.
     */
    public String getName() {
        // A missing name is returned as the text "null". The uid, parent UID, category and root
        // getters return null instead.
        return String.valueOf(name);
    }

    /**
     * Returns true if this league has notifications.
     */
    public boolean hasNotifications() {
        return notifications != null;
    }

    /**
     * Returns the notifications of this league or null if there are none.
     */
    public LeagueNotifications getNotifications() {
        return notifications;
    }

    /**
     * Returns the unique id of this league.
     */
    public String getUid() {
        // May return null when no uid was supplied. AlertSport.getLeagueByUid calls equals on this
        // value.
        return uid;
    }
}
