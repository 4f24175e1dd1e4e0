package com.solrotix.droid.tc.analytics.summary;

/**
 * Abstract implementation of the Main App Section Tracking Summary.  Contains common functionality for all implementations
 * of Main App Section Tracking Summary
 */
public abstract class MainAppSectionTrackingSummaryImpl extends TrackingSummaryImpl implements MainAppSectionTrackingSummary {
    /**
     * Every section summary gets both cast counters and the time spent timer here, so subclasses
     * only need to pass their tag.
     */
    public MainAppSectionTrackingSummaryImpl(String tag) {
        super(tag);

        // Initialize the common timer and counters
        createCounter(COUNTER_BRACKETCASTS_VIEWED, COUNTER_GAMECASTS_VIEWED);
        createTimer(TIMER_TIME_SPENT);
    }

    @Override
    public void incrementGamecastsViewed() {
        incrementCounter(COUNTER_GAMECASTS_VIEWED);
    }

    @Override
    public void incrementBracketcastsViewed() {
        incrementCounter(COUNTER_BRACKETCASTS_VIEWED);
    }

    /**
     * Start and stop use the same label the constructor registered the timer under.
     */
    @Override
    public void startTimeSpentTimer() {
        startTimer(TIMER_TIME_SPENT);
    }

    @Override
    public void stopTimeSpentTimer() {
        stopTimer(TIMER_TIME_SPENT);
    }
}
