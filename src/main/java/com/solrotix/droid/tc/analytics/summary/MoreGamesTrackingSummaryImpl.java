/*
 * Adds no members, so the more games page tracks only the inherited timer and two view counters.
 */
package com.solrotix.droid.tc.analytics.summary;

/**
 * MoreGames Tracking Summary Implementation
 */
class MoreGamesTrackingSummaryImpl extends MainAppSectionTrackingSummaryImpl implements MoreGamesTrackingSummary {
    public MoreGamesTrackingSummaryImpl(String tag) {
        super(tag);
    }
}
