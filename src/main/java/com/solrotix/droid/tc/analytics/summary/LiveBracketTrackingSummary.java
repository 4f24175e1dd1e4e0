package com.solrotix.droid.tc.analytics.summary;

/**
 * Tracking Summary for the Live Bracket Page
 */
public interface LiveBracketTrackingSummary extends MainAppSectionTrackingSummary {
    /**
     * Identifies the live bracket section; distinct from the other summary tags.
     */
    public static final String TAG = "live_bracket";
}
