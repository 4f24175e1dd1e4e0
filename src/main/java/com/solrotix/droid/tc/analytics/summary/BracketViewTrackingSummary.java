/*
 * Declares the bracket view summary: keys for type, user, entry and navigation pairs, flags and
 * counters for GameCasts and BracketCasts viewed, and a time-spent timer. Each increment method in
 * the implementation also sets the matching flag, so a flag is set whenever its counter has been
 * incremented.
 */
package com.solrotix.droid.tc.analytics.summary;

public interface BracketViewTrackingSummary extends TrackingSummary {
    // -- Tracking summary config values
    String TAG = "bracket_view";

    // -- NVP constants
    String NVP_TYPE = "Type";
    String NVP_USER_ID = "UserID";
    String NVP_ENTRY_ID = "EntryID";
    String BRACKET_NAVIGATION_METHOD = "Navigation Method";

    // -- Flag constants
    String FLAG_VIEWED_GAMECAST = "Viewed GameCast";
    String FLAG_VIEWED_BRACKETCAST = "Viewed BracketCast";

    // -- Counter constants
    String COUNTER_GAMECASTS_VIEWED = "Number of GameCasts Viewed";
    String COUNTER_BRACKETCASTS_VIEWED = "Number of BracketCasts Viewed";

    // -- Timer constants
    String TIMER_TIME_SPENT = "Time Spent";

    void setBracketType(String bracketType);

    void setUserId(String userId);

    void setEntryId(String entryId);

    void setNavigationMethod(String navigationMethod);

    void incrementGamecastsViewed();

    void incrementBracketcastsViewed();

    void startTimeSpentTimer();

    void stopTimeSpentTimer();
}
