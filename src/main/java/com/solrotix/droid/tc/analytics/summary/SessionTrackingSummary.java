package com.solrotix.droid.tc.analytics.summary;

/**
 * Tracks the session summary for the app
 */
public interface SessionTrackingSummary extends TrackingSummary {

    /**
     * Identifies the whole app session; distinct from the section summary tags.
     */
    public static final String TAG = "session_summary";
    /**
     * Time spent and the two cast labels hold the same text as the section summaries' entries.
     */
    static final String TIMER_TIME_SPENT = "Time Spent";
    static final String COUNTER_GAMECAST_VIEW = "Number of GameCasts Viewed";
    static final String COUNTER_BRACKETCAST_VIEW = "Number of BracketCasts Viewed";
    static final String COUNTER_ADVERTISEMENT_SEEN = "Advertisements Seen";
    static final String COUNTER_ADVERTISEMENT_CLICK = "Advertisements Clicked";
    /**
     * These three counters are set to a whole new value by the caller rather than incremented, so
     * each call replaces the previous number.
     */
    static final String COUNTER_NUMBER_ALERTS_SET = "Number of Alerts Set";
    static final String COUNTER_NUMBER_OF_BRACKETS = "Number of Brackets";
    static final String COUNTER_NUMBER_OF_GROUPS = "Number of Groups";
    /**
     * Flags are only ever set by this summary; nothing in this interface clears them.
     */
    static final String FLAG_CLICKED_TO_SPORTSCENTER = "Clicked to SportsCenter";
    static final String FLAG_CLICKED_BRACKETCAST = "Viewed BracketCast";

    /**
     * Start the Time Spent Timer
     */
    public void startTimeSpentTimer();

    /**
     * Stop the Time Spent Timer
     */
    public void stopTimeSpentTimer();

    /**
     * Set number of alerts set
     */
    public void setNumberOfAlertsSet(int notificationEnabledCount);

    /**
     * Set number of brackets
     */
    public void setNumberOfBrackets(int bracketCount);

    /**
     * Set number of groups
     */
    public void setNumberOfGroups(int groupCount);

    /**
     * Increment Gamecast View Count
     */
    public void incrementGamecastViewCount();

    /**
     * Increment Bracketcast view count
     */
    public void incrementBracketcastViewCount();

    /**
     * Increment advertisements view
     */
    public void incrementAdvertisementViewCount();

    /**
     * Increment advertisement click
     */
    public void incrementAdvertisementClickCount();

    /**
     * Set up the clicked to sportscenter flag
     */
    public void setClickedToSportscenterFlag();

    /**
     * Set up the click to bracketcast flag
     */
    public void setClickedToBracketcastFlag();
}
