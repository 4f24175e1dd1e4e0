/*
 * Adds a bracket-viewed counter to the main app section summary contract.
 */
package com.solrotix.droid.tc.analytics.summary;

public interface BracketCountingTrackingSummary extends MainAppSectionTrackingSummary {

    String COUNTER_BRACKETS_VIEWED = "Number of Brackets Viewed";

    void incrementBracketViewedCount();
}
