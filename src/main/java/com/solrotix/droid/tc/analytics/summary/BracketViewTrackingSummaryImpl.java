/*
 * Implements the bracket view summary over TrackingSummaryImpl, registering both counters, both
 * flags and the timer in the constructor. The constructor writes no default pairs, so type, user,
 * entry and navigation appear only after their setters run.
 */
package com.solrotix.droid.tc.analytics.summary;

import android.text.TextUtils;

import com.solrotix.analytics.data.NameValuePair;

class BracketViewTrackingSummaryImpl extends TrackingSummaryImpl implements BracketViewTrackingSummary {

    public BracketViewTrackingSummaryImpl(final String summaryTag) {
        super(summaryTag);

        createCounter(COUNTER_BRACKETCASTS_VIEWED, COUNTER_GAMECASTS_VIEWED);
        createTimer(TIMER_TIME_SPENT);
        createFlag(FLAG_VIEWED_BRACKETCAST, FLAG_VIEWED_GAMECAST);
    }

    /**
     * Each view both increments the count and sets the flag: two GameCast views raise the counter
     * by 2, and the flag is simply set again.
     */
    @Override
    public void incrementGamecastsViewed() {
        incrementCounter(COUNTER_GAMECASTS_VIEWED);
        setFlag(FLAG_VIEWED_GAMECAST);
    }

    @Override
    public void incrementBracketcastsViewed() {
        incrementCounter(COUNTER_BRACKETCASTS_VIEWED);
        setFlag(FLAG_VIEWED_BRACKETCAST);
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
    public void setBracketType(String bracketType) {
        // Example: an empty type is recorded as "Unknown Type".
        if (TextUtils.isEmpty(bracketType)) {
            bracketType = "Unknown Type";
        }
        addPair(new NameValuePair(NVP_TYPE, bracketType));
    }

    @Override
    public void setUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            userId = "Unknown User Id";
        }
        addPair(new NameValuePair(NVP_USER_ID, userId));
    }

    @Override
    public void setEntryId(String entryId) {
        if (TextUtils.isEmpty(entryId)) {
            entryId = "Unknown Entry Id";
        }
        addPair(new NameValuePair(NVP_ENTRY_ID, entryId));
    }

    @Override
    public void setNavigationMethod(String navigationMethod) {
        // Navigation falls back to the short "NA" instead of an Unknown text.
        if (TextUtils.isEmpty(navigationMethod)) {
            navigationMethod = "NA";
        }

        addPair(new NameValuePair(BRACKET_NAVIGATION_METHOD, navigationMethod));
    }
}
