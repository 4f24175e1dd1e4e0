package com.solrotix.droid.tc.analytics.summary;

/**
 * Adds only a TAG; counting comes from BracketCountingTrackingSummary.
 */
public interface LeadersTrackingSummary extends BracketCountingTrackingSummary {
    // -- Tracking summary config values
    String TAG = "leaders";
}
