package com.solrotix.droid.tc.analytics.summary;

/**
 * Tracking summary interface that defines functionality common to tracking across all main sections of the app
 */
public interface MainAppSectionTrackingSummary extends TrackingSummary {
    /**
     * These labels hold the same text as the session summary's cast counters and time spent timer.
     * The constructor registers them and later calls look them up by the same string.
     */
    static final String COUNTER_BRACKETCASTS_VIEWED = "Number of BracketCasts Viewed";
    static final String COUNTER_GAMECASTS_VIEWED = "Number of GameCasts Viewed";
    static final String TIMER_TIME_SPENT= "Time Spent";

    /**
     * Start Time Spent Timer
     */
    public void startTimeSpentTimer();

    /**
     * Stop Time Spent Timer
     */
    public void stopTimeSpentTimer();

    /**
     * Increment Gamecasts Viewed Count
     */
    public void incrementGamecastsViewed();

    /**
     * Increment Bracketcasts Viewed Count
     */
    public void incrementBracketcastsViewed();
}
