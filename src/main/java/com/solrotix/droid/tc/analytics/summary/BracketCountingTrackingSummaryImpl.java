/*
 * Creates the Number of Brackets Viewed counter on construction, so every section summary built on
 * this class can count bracket views with incrementBracketViewedCount.
 */
package com.solrotix.droid.tc.analytics.summary;

abstract class BracketCountingTrackingSummaryImpl extends MainAppSectionTrackingSummaryImpl implements BracketCountingTrackingSummary {

    public BracketCountingTrackingSummaryImpl(final String summaryTag) {
        super(summaryTag);
        createCounter(COUNTER_BRACKETS_VIEWED);
    }

    @Override
    public void incrementBracketViewedCount() {
        incrementCounter(COUNTER_BRACKETS_VIEWED);
    }
}
