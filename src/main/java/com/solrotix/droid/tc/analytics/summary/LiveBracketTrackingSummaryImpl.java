/*
 * Adds no members of its own: the live bracket page tracks only the inherited time-spent timer and
 * two view counters.
 */
package com.solrotix.droid.tc.analytics.summary;

/**
 * Live Bracket Tracking Summary Implementation
 */
class LiveBracketTrackingSummaryImpl extends MainAppSectionTrackingSummaryImpl implements LiveBracketTrackingSummary {
    public LiveBracketTrackingSummaryImpl(String tag) {
        super(tag);
    }
}
