package com.solrotix.droid.tc.analytics.summary;

/**
 * Adds only its own TAG; everything it tracks comes from MainAppSectionTrackingSummary.
 */
public interface BracketcastTrackingSummary extends MainAppSectionTrackingSummary {
    // -- Tracking summary config values
    String TAG = "bracketcast";
}
