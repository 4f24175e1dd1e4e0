/*
 * Featured section summary that counts bracket views through its parent and also counts article
 * views.
 */
package com.solrotix.droid.tc.analytics.summary;

public interface FeaturedTrackingSummary extends BracketCountingTrackingSummary {
    // -- Tracking summary config values
    String TAG = "featured";

    // -- Counter constants
    String COUNTER_ARTICLE_VIEW = "Number of Articles Viewed";

    void incrementArticleViewCounter();
}
