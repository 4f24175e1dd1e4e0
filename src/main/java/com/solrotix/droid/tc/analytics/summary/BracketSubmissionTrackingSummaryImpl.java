/*
 * Maps bracket submission actions onto TrackingSummaryImpl flags, pairs and the Time Spent timer.
 * The constructor registers all four flags and the timer up front and writes only the share
 * mechanism default.
 */
package com.solrotix.droid.tc.analytics.summary;

import android.text.TextUtils;

import com.solrotix.analytics.data.NameValuePair;

class BracketSubmissionTrackingSummaryImpl extends TrackingSummaryImpl implements BracketSubmissionTrackingSummary {

    public BracketSubmissionTrackingSummaryImpl(final String summaryTag) {
        super(summaryTag);

        createFlag(FLAG_DID_COMPLETE,
            FLAG_DID_CREATE_ADDITIONAL,
            FLAG_DID_JOIN_GROUP,
            FLAG_DID_SHARE);
        createTimer(TIMER_TIME_SPENT);

        // defaults
        setShareMechanism(null);
    }

    @Override
    public void setDidCompleteFlag() {
        setFlag(FLAG_DID_COMPLETE);
    }

    @Override
    public void setDidShareFlag() {
        setFlag(FLAG_DID_SHARE);
    }

    @Override
    public void setDidJoinGroupFlag() {
        setFlag(FLAG_DID_JOIN_GROUP);
    }

    @Override
    public void setDidCreateAdditionalBracketFlag() {
        setFlag(FLAG_DID_CREATE_ADDITIONAL);
    }

    @Override
    public void setShareMechanism(String shareMechanism) {
        // A null or empty value becomes "Unknown Share Mechanism", the same value the constructor
        // records.
        if (TextUtils.isEmpty(shareMechanism)) {
            shareMechanism = "Unknown Share Mechanism";
        }
        addPair(new NameValuePair(NVP_SHARE_MECHANISM, shareMechanism));
    }

    @Override
    public void startTimeSpentTimer() {
        startTimer(TIMER_TIME_SPENT);
    }

    @Override
    public void stopTimeSpentTimer() {
        stopTimer(TIMER_TIME_SPENT);
    }

    @Override
    public void clearDidCompleteFlag() {
        // Completion is the only flag this class can reset after it has been set.
        clearFlag(FLAG_DID_COMPLETE);
    }

    @Override
    public void setBracketType(String type) {
        // No placeholder is substituted, so a null or empty type is passed to NameValuePair
        // unchanged. No type pair exists until this method is called.
        addPair(new NameValuePair(BRACKET_TYPE, type));
    }
}
