package com.solrotix.droid.tc.analytics.summary;

import com.solrotix.droid.tc.analytics.AnalyticsCounter;
import com.solrotix.droid.tc.analytics.AnalyticsTimer;

import java.util.Map;

/**
 * News Lane Tracking Summary Implementation
 */
class NewsTrackingSummaryImpl extends MainAppSectionTrackingSummaryImpl implements NewsTrackingSummary {
    /**
     * Kept outside the base class's named timers and counters, so addTimers and addCounters below
     * write them into the map themselves.
     */
    private AnalyticsTimer articleTimer;
    private AnalyticsCounter articleCounter;
    private long averageSecondsSpentOnArticle;
    private long totalSecondsSpentOnArticles;
    private long articlesTimedSinceReset;

    public NewsTrackingSummaryImpl(String tag) {
        super(tag);
        articleTimer = new AnalyticsTimer(NEWS_LANE_ARTICLE_TIMER);
        articleCounter = new AnalyticsCounter(COUNTER_NEWS_LANE_ARTICLES_VIEWED);
        totalSecondsSpentOnArticles = 0;
    }


    @Override
    public void startArticleTimer() {
         articleTimer.start();
    }

    @Override
    public void stopArticleTimer() {
         articleTimer.stop();
         updateAverageTimeSpentPerArticle();
    }

    @Override
    public void incrementArticlesViewedCount() {
        articleCounter.increment();
    }

    /**
     * Calculate the new average amount of time spent on an article whenever a timer
     * has stopped
     */
    private void updateAverageTimeSpentPerArticle() {
        // Divides by the number of article timers stopped since the last reset, which is at least
        // one here. Example: 30 s and 90 s over 2 articles gives 120 / 2 = 60. Long division drops
        // any remainder. getTimeSeconds sums every run of the timer, so only the run just stopped
        // is added here.
        totalSecondsSpentOnArticles += articleTimer.getTimeMillis() / 1000;
        articlesTimedSinceReset++;
        averageSecondsSpentOnArticle = totalSecondsSpentOnArticles / articlesTimedSinceReset;
    }

    @Override
    protected void addTimers(Map<String,String> x) {
        super.addTimers(x);

        // The timer gets a Raw entry with plain seconds and a bucketed entry under the bare tag.
        x.put(articleTimer.getTag() + " Raw", String.valueOf(averageSecondsSpentOnArticle));
        x.put(articleTimer.getTag(), AnalyticsTimer.getBucketedTime(averageSecondsSpentOnArticle));

        // Reset the total time spent on articles
        totalSecondsSpentOnArticles = 0;
        articlesTimedSinceReset = 0;
    }

    @Override
    protected void addCounters(Map<String,String> x) {
        super.addCounters(x);

        // Counter keys take Raw and Bucketed suffixes, unlike the timer, whose bucketed entry uses
        // the bare tag.
        x.put(articleCounter.getTag() + " Raw", String.valueOf(articleCounter.getCount()));
        x.put(articleCounter.getTag() + " Bucketed", articleCounter.getBucketedCount());
    }
}
