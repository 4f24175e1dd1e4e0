/*
 * Declares the article tracking summary: string keys for its flags, name-value pairs and timer,
 * plus the setters an article screen calls to fill them. ArticleTrackingSummaryImpl maps each
 * setter to the matching key.
 */
package com.solrotix.droid.tc.analytics.summary;

/**
 * Interface for tracking the summary information for an article.
 */
public interface ArticleTrackingSummary extends TrackingSummary {
    // -- Tracking summary config values
    String TAG = "article_summary";

    // -- Flag constants
    String FLAG_HAS_IMAGE = "Has Image";
    String FLAG_HAS_VIDEO = "Has Video";
    String FLAG_VIEWED_EMBEDDED_VIDEO = "Viewed Embedded Video";

    // -- NVP constants
    String NVP_NAV_METHOD = "Nav Method";
    String NVP_ARTICLE_IDENTIFIER = "Article Identifier";
    String NVP_SECTION = "Current Section in App";
    String NVP_SPORT = "Sport";
    String NVP_LEAGUE = "League";
    String NVP_ARTICLE_PLACEMENT = "Placement";
    String NVP_COLUMNIST = "Columnist";
    String NVP_PERCENTAGE_READ = "Percentage Read";

    // -- Timer constants
    String TIMER_DURATION = "Time Spent";

    /**
     * Each setter records one name-value pair under the matching NVP key. The implementation
     * replaces a null or empty value with a fixed placeholder.
     */
    void setNavigationMethod(String where);

    void setArticleIdentifier(String articleIdentifier);

    void setAppSection(String appSection);

    void setArticleSport(String articleSport);

    void setArticleLeague(String articleLeague);

    void setArticlePlacement(String articlePlacement);

    void setColumnist(String columnist);

    void setPercentageRead(String percentageRead);

    /**
     * Start and stop both act on the single TIMER_DURATION timer.
     */
    void startArticleViewTimer();

    void stopArticleViewTimer();

    void setHasImage();

    void setHasVideo();

    void setViewedEmbeddedVideo();
}
