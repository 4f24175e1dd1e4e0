package com.solrotix.activity;

import java.util.Map;

/**
 * A screen's analytics summary: started once, paused and resumed with the screen, reported and
 * stopped when it ends; and its analytics page data (null when the screen reports none).
 */
public interface AnalyticsSummaryInterface {

    void startSummaryIfNotExists();

    void reportSummary();

    void pauseSummary();

    void resumeSummary();

    void stopSummary();

    Map<String, String> getAnalyticsPageData();
}
