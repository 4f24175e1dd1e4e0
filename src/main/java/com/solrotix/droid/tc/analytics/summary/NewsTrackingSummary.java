package com.solrotix.droid.tc.analytics.summary;

/**
 * Tracking Summary interface for the News Lane
 */
public interface NewsTrackingSummary extends MainAppSectionTrackingSummary {
    public static final String TAG = "news";

    /**
     * The implementation reports total article seconds divided by articles viewed under this
     * label, not one timer reading.
     */
    static final String NEWS_LANE_ARTICLE_TIMER = "Average Time Spent per Article";
    static final String COUNTER_NEWS_LANE_ARTICLES_VIEWED = "Number of News Lane Articles Viewed";

    /**
     * Start an article timer
     */
    public void startArticleTimer();

    /**
     * Stop an article timer
     */
    public void stopArticleTimer();

    /**
     * Increment articles viewed
     */
    public void incrementArticlesViewedCount();
}
