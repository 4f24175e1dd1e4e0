/*
 * Declares the bracket submission summary: keys for the share mechanism and bracket type pairs,
 * four action flags and a time-spent timer, with setters for each. Only the completion flag has a
 * clearing method, so it alone can be undone after being set.
 */
package com.solrotix.droid.tc.analytics.summary;

public interface BracketSubmissionTrackingSummary extends TrackingSummary {
    // -- Tracking summary config values
    String TAG = "bracket_submission";

    // -- NVP constants
    String NVP_SHARE_MECHANISM = "Share Mechanism";
    String BRACKET_TYPE = "BracketType";

    // -- Flag constants
    String FLAG_DID_COMPLETE = "Did Complete";
    String FLAG_DID_CREATE_ADDITIONAL = "Did Create Additional Bracket";
    String FLAG_DID_JOIN_GROUP = "Did Join Group";
    String FLAG_DID_SHARE = "Did Share";

    // -- Timers
    String TIMER_TIME_SPENT = "Time Spent";

    void setShareMechanism(String shareMechanism);

    void setBracketType(String type);

    void setDidCompleteFlag();

    void clearDidCompleteFlag();

    void setDidShareFlag();

    void setDidJoinGroupFlag();

    void setDidCreateAdditionalBracketFlag();

    void startTimeSpentTimer();

    void stopTimeSpentTimer();
}
