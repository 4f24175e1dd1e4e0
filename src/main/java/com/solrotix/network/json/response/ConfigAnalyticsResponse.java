/*
 * Root response wrapping one JSAnalytics object; it extends no base class and only implements the
 * RootResponse marker.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSAnalytics;

public class ConfigAnalyticsResponse implements RootResponse{

    private JSAnalytics analytics;

    public JSAnalytics getAnalytics() {
        return analytics;
    }

    public void setAnalytics(JSAnalytics analytics) {
        this.analytics = analytics;
    }

}
