/*
 * Base type shared by the league, sport and media notification data classes, holding their
 * category and the key names used in filter maps.
 */
package com.solrotix.notifications.data;

public class Notifications {

    /**
     *  Various Filter Key Names
     */
    public static final String FILTER_TEAM_ID = "teamId";
    public static final String FILTER_ROUND = "round";
    public static final String FILTER_SEASON_TYPE = "seasonType";
    public static final String FILTER_SEASON_TYPE_TEXT = "seasonTypeText";
    public static final String FILTER_FANTASY_NEWS = "fantasyNews";
    public static final String FILTER_EVENT_ID = "eventId";
    /**
     * Same string as FILTER_TEAM_ID, so both names look up the same filter entry.
     */
    public static final String FILTER_COLLEGE_TEAM_ID = "teamId";
    public static final String FILTER_RACE_ID = "raceId";
    public static final String FILTER_NEWS = "news";
    public static final String FILTER_GAME_ID = "gameId";
    public static final String FILTER_PLAYER_ID = "playerId";

    private String category;

    public String getCategory() {
        return category;
    }
}
