/*
 * Fills the article summary through TrackingSummaryImpl's helpers: setters become name-value
 * pairs, the view timer maps to the Time Spent timer, and the three has/viewed calls set flags.
 * The constructor creates the timer and writes placeholder pairs. Every setter swaps a null or
 * empty argument for a fixed placeholder, so each recorded pair carries text.
 */
package com.solrotix.droid.tc.analytics.summary;

import android.text.TextUtils;

import com.solrotix.analytics.data.NameValuePair;

class ArticleTrackingSummaryImpl extends TrackingSummaryImpl implements ArticleTrackingSummary {

    /**
     * Defaults are written for six of the eight pairs. Sport and league are absent until
     * setArticleSport or setArticleLeague is called.
     */
    public ArticleTrackingSummaryImpl(String summaryTag) {
        super(summaryTag);

        createTimer(TIMER_DURATION);

        setNavigationMethod(null);
        setArticleIdentifier(null);
        setAppSection(null);
        setArticlePlacement(null);
        setColumnist(null);
        setPercentageRead(null);
    }

    @Override
    public void setNavigationMethod(String navigationMethod) {
        // Example: null or "" is recorded as "Unknown Nav Method", while "Alert" from a push
        // launch is recorded as it is.
        if (TextUtils.isEmpty(navigationMethod)) {
            navigationMethod = "Unknown Nav Method";
        }
        addPair(new NameValuePair(NVP_NAV_METHOD, navigationMethod));
    }

    @Override
    public void setArticleIdentifier(String articleIdentifier) {
        if (TextUtils.isEmpty(articleIdentifier)) {
            articleIdentifier = "Unknown Article Identifier";
        }
        addPair(new NameValuePair(NVP_ARTICLE_IDENTIFIER, articleIdentifier));
    }

    @Override
    public void setAppSection(String appSection) {
        if (TextUtils.isEmpty(appSection)) {
            appSection = "Unknown App Section";
        }
        addPair(new NameValuePair(NVP_SECTION, appSection));
    }

    /**
     * Unlike the pairs defaulted in the constructor, this one exists only after an explicit call,
     * even a call with null.
     */
    @Override
    public void setArticleSport(String articleSport) {
        if (TextUtils.isEmpty(articleSport)) {
            articleSport = "Unknown Article Sport";
        }
        addPair(new NameValuePair(NVP_SPORT, articleSport));
    }

    @Override
    public void setArticleLeague(String articleLeague) {
        if (TextUtils.isEmpty(articleLeague)) {
            articleLeague = "Unknown Article League";
        }
        addPair(new NameValuePair(NVP_LEAGUE, articleLeague));
    }

    @Override
    public void setArticlePlacement(String articlePlacement) {
        if (TextUtils.isEmpty(articlePlacement)) {
            articlePlacement = "Unknown Article Placement";
        }
        addPair(new NameValuePair(NVP_ARTICLE_PLACEMENT, articlePlacement));
    }

    @Override
    public void setColumnist(String columnist) {
        if (TextUtils.isEmpty(columnist)) {
            columnist = "Unknown Columnist";
        }
        addPair(new NameValuePair(NVP_COLUMNIST, columnist));
    }

    /**
     * An unset read percentage is reported as "Not Read" rather than an Unknown placeholder.
     */
    @Override
    public void setPercentageRead(String percentageRead) {
        if (TextUtils.isEmpty(percentageRead)) {
            percentageRead = "Not Read";
        }
        addPair(new NameValuePair(NVP_PERCENTAGE_READ, percentageRead));
    }

    /**
     * Start and stop must bracket the viewing time; both use the timer created in the constructor.
     */
    @Override
    public void startArticleViewTimer() {
        startTimer(TIMER_DURATION);
    }

    @Override
    public void stopArticleViewTimer() {
        stopTimer(TIMER_DURATION);
    }

    @Override
    public void setHasImage() {
        setFlag(FLAG_HAS_IMAGE);
    }

    @Override
    public void setHasVideo() {
        setFlag(FLAG_HAS_VIDEO);
    }

    @Override
    public void setViewedEmbeddedVideo() {
        setFlag(FLAG_VIEWED_EMBEDDED_VIDEO);
    }
}
