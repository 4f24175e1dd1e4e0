package com.solrotix.activity;

import java.util.Map;

/**
 * A screen that hands its analytics page data (page name, section …) to its lifecycle delegate;
 * null when the screen reports none.
 */
public interface AnalyticsSummaryInterface {

    Map<String, String> getAnalyticsPageData();
}
