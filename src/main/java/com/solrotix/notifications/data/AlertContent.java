package com.solrotix.notifications.data;

import com.solrotix.notifications.utilities.DateUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * AlertContent represents a single AlertsEvent.
 */

public class AlertContent extends AlertsApiResponse implements Serializable {

    /**
     * Changing this value makes instances serialized under the current one unreadable. The same
     * holds for each nested type's serialVersionUID.
     */
    private static final long serialVersionUID = -1430302394911237238L;

    private long id;

    private String created;

    private String text;

    private Data data;

    private AlertNowContent now;

    private Links links;

    private List<AlertVideo> video;

    private Properties properties;

    /**
     * The nested types implement Serializable because AlertContent does. Java serialization of an
     * AlertContent succeeds only if every non-null field it reaches is serializable too.
     */
    public static class LeagueIdentifier implements Serializable {

        private static final long serialVersionUID = 4555588830652700007L;

        private long id;
        private String uid;

        public long getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

    }

    /**
     * Home and away team ids are ints and default to 0 when absent. teamId, leagueId and sportId
     * are Strings and may be null.
     */
    public static class Data implements Serializable {

        private static final long serialVersionUID = -7628910782006999058L;
        private String gameId;
        private String storyId;
        private String deepLink;
        private String sportAbbrev;
        private long watchListingId;
        private LeagueIdentifier league;
        private int awayTeamId;
        private int homeTeamId;

        private String teamId;
        private String leagueId;
        private String leagueUid;
        private String sportId;
        private String videoId;
        private String type;

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String id) {
            gameId = id;
        }

        public String getSportAbbrev() {
            // Only this Data getter is wrapped in String.valueOf. A missing abbreviation returns
            // the text "null", while the other String getters return null.
            return String.valueOf(sportAbbrev);
        }

        public void setSportAbbrev(String abbreviation) {
            sportAbbrev = abbreviation;
        }

        public long getWatchListingId() {
            // Returns 0 when no watch listing id was supplied.
            return watchListingId;
        }

        /**
         * Check this before getLeague, which returns null when the league is absent.
         */
        public boolean hasLeagueIdentifier() {
            return league != null;
        }

        public LeagueIdentifier getLeague() {
            return league;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getLeagueId() {
            return leagueId;
        }

        public String getLeagueUid() {
            return leagueUid;
        }

        public String getType() {
            return type;
        }

        public void setType(String atype) {
            type = atype;
        }

        public String getDeepLink() {
            return deepLink;
        }

        public void setDeepLink(String link) {
            deepLink = link;
        }

        public String getSportId() {
            return sportId;
        }

        public String getStoryId() {
            return storyId;
        }

        public void setStoryId(String id) {
            storyId = id;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String id) {
            videoId = id;
        }

        public int getAwayTeamId() {
            return awayTeamId;
        }

        public void setAwayTeamId(int id) {
            awayTeamId = id;
        }

        public int getHomeTeamId() {
            return homeTeamId;
        }

        public void setHomeTeamId(int id) {
            homeTeamId = id;
        }

        public void setSportId(String id) {
            sportId = id;
        }

        public void setTeamId(String id) {
            teamId = id;
        }

        public void setLeagueId(String id) {
            leagueId = id;
        }

    }

    public static class Link implements Serializable {

        private static final long serialVersionUID = -3577360669062331833L;
        private String href;

        /**
         * Never null. A missing href comes back as the text "null".
         */
        public String getHref() {
            return String.valueOf(href);
        }

    }

    /**
     * Carries its own href plus an optional nested events link.
     */
    public static class ApiLink extends Link implements Serializable {

        private static final long serialVersionUID = 56170862406275951L;
        private Link events;

        public boolean hasEventsApiLink() {
            return events != null;
        }

        public Link getEventsApiLink() {
            return events;
        }

    }

    public static class Links implements Serializable {

        private static final long serialVersionUID = -2262496140014112462L;
        private Link app;
        private Link web;
        private Link mobile;
        private ApiLink api;

        /**
         * Each link is optional. Call the matching has check before the getter, since the getter
         * returns null when the link is absent.
         */
        public boolean hasAppLink() {
            return app != null;
        }

        public Link getApp() {
            return app;
        }

        public boolean hasWebLink() {
            return web != null;
        }

        public Link getWeb() {
            return web;
        }

        public boolean hasMobileLink() {
            return mobile != null;
        }

        public Link getMobile() {
            return mobile;
        }

        public boolean hasApiLink() {
            return api != null;
        }

        public ApiLink getApi() {
            return api;
        }

    }

    public static class Filter implements Serializable {

        private static final long serialVersionUID = 7990713579793133415L;
        private String name;
        private String value;

        /**
         * Name and value never return null. A missing one becomes the text "null".
         */
        public String getName() {
            return String.valueOf(name);
        }

        public String getValue() {
            return String.valueOf(value);
        }

    }

    public static class Properties implements Serializable {

        private static final long serialVersionUID = -2992926615427612463L;
        private String category;
        private String type;
        private String description;
        private Filter[] filters;

        /**
         * Category and type may be null, but description never is.
         */
        public String getCategory() {
            return category;
        }

        public String getType() {
            return type;
        }

        public String getDescription() {
            return String.valueOf(description);
        }

        /**
         * False for both a null and an empty array. getFilters itself may still return null or an
         * empty array.
         */
        public boolean hasFilters() {
            return filters != null && filters.length > 0;
        }

        public Filter[] getFilters() {
            return filters;
        }

    }

    /**
     * Returns the string representation of this alert's text.
     */
    public String getText() {
        // Never null. A missing text becomes the string "null".
        return String.valueOf(text);
    }

    /**
     * Set the text for this event to the given value
     *
     * @param value string to set text to
     */
    public void setText(String value) {
        text = value;
    }

    /**
     * Returns the date this alert was created.
     */
    public Date getCreatedDate() {
        // A missing created value reaches DateUtil as the text "null", not as null.
        return DateUtil.getDateFromStringStandardFormat(String.valueOf(created));
    }

    /**
     * Returns the id of this alert.
     */
    public long getId() {
        return id;
    }

    /**
     * Set the id of this event to the given value
     *
     * @param value id to set this event's id to
     */
    public void setId(long value) {
        id = value;
    }

    /**
     * @return true if this content has Data
     */
    public boolean hasData() {
        return data != null;
    }

    /**
     * @return this content's Data object or null if not supplied
     */
    public Data getData() {
        return data;
    }

    /**
     * Set this event's data object
     *
     * @param value Data object
     */
    public void setData(Data value) {
        data = value;
    }

    /**
     * @return true if this content has Now
     */
    public boolean hasAlertNowContent() {
        return now != null;
    }

    /**
     * @return this content's Now object or null if not supplied
     */
    public AlertNowContent getAlertNowContent() {
        return now;
    }

    /**
     * @return true if this content has Links
     */
    public boolean hasLinks() {
        return links != null;
    }

    /**
     * @return this content's Links object or null if not supplied
     */
    public Links getLinks() {
        return links;
    }

    /**
     * @return true if this content has Properties
     */
    public boolean hasProperties() {
        return properties != null;
    }

    /**
     * @return this content's Properties object or null if not supplied
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * Returns true if this alert has one or more AlertVideo(s) in it
     */
    public boolean hasVideos() {
        // An empty list counts as having no videos.
        return video != null && video.size() > 0;
    }

    /**
     * Returns the List<AlertVideo> or null if this alert has none
     */
    public List<AlertVideo> getVideos() {
        // Can return an empty list as well as null. hasVideos() covers both cases.
        return video;
    }

}
