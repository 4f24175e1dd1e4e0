package com.solrotix.droid.tc.analytics.events;

import com.solrotix.droid.tc.analytics.AnalyticsHelper;

import java.util.HashMap;

/**
 * Implementation of {@link AnalyticsEvent} that tracks page view events and simple events with just a name using
 * {@link AnalyticsHelper}. An event is tracked either as a page view or as a named event.
 */
public class BaseAnalyticsEvent implements AnalyticsEvent {
    final String name;

    public BaseAnalyticsEvent(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void track(final HashMap<String, String> data) {
        // Page views pass the name as the data's "pageName", which trackPage takes as the page name;
        // plain events pass both.
        if (isPageView()) {
            HashMap<String, String> pageData = data != null ? data : new HashMap<String, String>();
            pageData.put("pageName", name);
            AnalyticsHelper.trackPage(pageData);
        } else {
            AnalyticsHelper.trackEvent(name, data);
        }
    }

    @Override
    public HashMap<String, String> getContextData() {
        return null;
    }

    @Override
    public boolean isPageView() {
        return false;
    }
}
