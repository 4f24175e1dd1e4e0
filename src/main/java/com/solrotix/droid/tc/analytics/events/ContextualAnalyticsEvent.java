package com.solrotix.droid.tc.analytics.events;

import java.util.HashMap;

/**
 * Event implementation that builds on {@link BaseAnalyticsEvent} allowing for custom key-value data pairs to be included
 * with the event.
 */
public abstract class ContextualAnalyticsEvent extends BaseAnalyticsEvent {

    public ContextualAnalyticsEvent(final String pageName) {
        super(pageName);
    }

    @Override
    public HashMap<String, String> getContextData() {
        HashMap<String, String> data = new HashMap<>();
        populateContextData(data);
        return data;
    }

    protected abstract void populateContextData(final HashMap<String, String> contextData);
}
