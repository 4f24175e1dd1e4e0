/*
 * Holds one app session's metrics under names fixed in the interface: two flags, seven counters
 * and one time-spent timer, all created in the constructor. Each public method forwards to a
 * superclass helper keyed by one of those names, so callers never handle the keys themselves.
 */
package com.solrotix.droid.tc.analytics.summary;

/**
 * Stores information about an entire app session
 */
class SessionTrackingSummaryImpl extends TrackingSummaryImpl implements SessionTrackingSummary {

    public SessionTrackingSummaryImpl(String tag) {
        // The superclass is built first; the flags, counters and timer are then created so that
        // every name the methods below pass already exists.
        super(tag);

        // Create the flags
        createFlag(FLAG_CLICKED_BRACKETCAST, FLAG_CLICKED_TO_SPORTSCENTER);

        // Create the counters
        createCounter(COUNTER_ADVERTISEMENT_CLICK, COUNTER_ADVERTISEMENT_SEEN,
                COUNTER_BRACKETCAST_VIEW, COUNTER_GAMECAST_VIEW,
                COUNTER_NUMBER_ALERTS_SET, COUNTER_NUMBER_OF_BRACKETS,
                COUNTER_NUMBER_OF_GROUPS);

        // Create the timer
        createTimer(TIMER_TIME_SPENT);
    }

    @Override
    public void startTimeSpentTimer() {
        startTimer(TIMER_TIME_SPENT);
    }

    @Override
    public void stopTimeSpentTimer() {
        stopTimer(TIMER_TIME_SPENT);
    }

    /**
     * Alerts, brackets and groups are set to a total the caller supplies rather than incremented,
     * so two calls keep only the latest value.
     */
    @Override
    public void setNumberOfAlertsSet(int notificationEnabledCount) {
        setCounter(COUNTER_NUMBER_ALERTS_SET, notificationEnabledCount);
    }

    @Override
    public void setNumberOfBrackets(int bracketCount) {
        setCounter(COUNTER_NUMBER_OF_BRACKETS, bracketCount);
    }

    @Override
    public void setNumberOfGroups(int groupCount) {
        setCounter(COUNTER_NUMBER_OF_GROUPS, groupCount);
    }

    @Override
    public void incrementGamecastViewCount() {
        incrementCounter(COUNTER_GAMECAST_VIEW);
    }

    @Override
    public void incrementBracketcastViewCount() {
        incrementCounter(COUNTER_BRACKETCAST_VIEW);
    }

    @Override
    public void incrementAdvertisementViewCount() {
        incrementCounter(COUNTER_ADVERTISEMENT_SEEN);
    }

    @Override
    public void incrementAdvertisementClickCount() {
        incrementCounter(COUNTER_ADVERTISEMENT_CLICK);
    }

    @Override
    public void setClickedToSportscenterFlag() {
        setFlag(FLAG_CLICKED_TO_SPORTSCENTER);
    }

    @Override
    public void setClickedToBracketcastFlag() {
        setFlag(FLAG_CLICKED_BRACKETCAST);
    }
}
