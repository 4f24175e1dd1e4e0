package com.solrotix.droid.tc.analytics.events;

import java.util.HashMap;

/**
 * Define an {@link AnalyticsEvent} here to track completely custom data, otherwise use {@link BaseAnalyticsEvent} for simple
 * page or event tracking, or {@link ContextualAnalyticsEvent} for page or event tracking with context data.
 */
public interface AnalyticsEvent {
    /**
     * Returns the name of the event.
     * @return Event name
     */
    public String getName();

    /**
     * Returns an optional map with key-value pairs to include with the event.
     * @return Context data
     */
    public HashMap<String, String> getContextData();

    /**
     * Returns whether the event should be tracked as a page view instead of a plain event.
     *
     * @return Whether the event is a page view.
     */
    public boolean isPageView();

    /**
     * Invoked when the event is processed by {@link AnalyticsEventQueue}. This is where the implementation logic for
     * tracking the event should live.
     */
    public void track(HashMap<String, String> data);
}
