package com.solrotix.analytics;

import com.solrotix.analytics.data.AnalyticsCounter;
import com.solrotix.analytics.data.AnalyticsTimer;
import com.solrotix.analytics.data.Flag;
import com.solrotix.analytics.data.NameValuePair;

import java.util.Map;

/**
 * The timers, counters, flags and name/value pairs of one tracking event; {@link SummaryManager} keeps each
 * summary under its tag, and {@link #getSummaryMap()} gives the values reported to the analytics modules.
 */
public interface TrackingSummary
{
    String getTag();

    AnalyticsTimer getTimer(String tag);
    void createTimer(String... tags);
    void createTimer(boolean isBucketingDisabled, String... tags);
    void createTimer(long[] minsBuckets, long[] secsBuckets, String... tags);
    void startTimer(String... tags);
    void stopTimer(String... tags);
    void stopAllTimers();

    AnalyticsCounter getCounter(String tag);
    void createCounter(String... tags);
    void createCounter(boolean isBucketingDisabled, String... tags);
    void createCounter(boolean isBucketingDisabled, boolean isRawParameterDisabled, String... tags);
    void incrementCounter(String... tags);
    void decrementCounter(String... tags);
    void setCounter(String tag, int count);
    void updateCounter(String tag, int value);

    Flag getFlag(String tag);
    void createFlag(String... tags);
    void setFlag(String... tags);
    void removeFlag(String... tags);
    void clearFlag(String... tags);

    void createPair(String... keys);
    void setPair(String key, boolean value);
    void addPair(NameValuePair pair);
    void removePair(NameValuePair pair);
    NameValuePair getPair(String key);

    void setReported();
    boolean isReported();

    void setCurrentAppSection(String section);

    Map<String, String> getSummaryMap();
}
