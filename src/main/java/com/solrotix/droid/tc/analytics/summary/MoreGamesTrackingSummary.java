package com.solrotix.droid.tc.analytics.summary;

/**
 * Tracking summary for the more games page
 */
public interface MoreGamesTrackingSummary extends MainAppSectionTrackingSummary {
    /**
     * Identifies the more games section; distinct from the other summary tags.
     */
    public static final String TAG = "more_games";
}
