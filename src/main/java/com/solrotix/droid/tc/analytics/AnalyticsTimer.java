/*
 * Timer subclass that adds two settable flags and a static helper turning a duration in seconds
 * into a bucket label. Durations up to 60 seconds are labelled in seconds; longer ones are
 * converted to whole minutes and labelled in minute buckets.
 */
package com.solrotix.droid.tc.analytics;

import com.solrotix.analytics.data.Timer;

public class AnalyticsTimer extends Timer {

    //Cap at 60 mins
    private static final long[] MINS_BUCKETS = {1, 2, 3, 4, 5, 10, 20, 30, 60};
    //Cap at 60 seconds
    private static final long[] SECS_BUCKETS = {1, 10, 20, 30, 45, 60};

    private boolean mForceRaw;
    private boolean mForceNoPostPendBucketed;

    public AnalyticsTimer(String tag) {
        super(tag);
    }

    public static String getBucketedTime(long seconds) {
        // 60 seconds stays in the seconds path; 61 becomes 1 minute through integer division, and
        // so does 119.
        if (seconds > SECS_BUCKETS[SECS_BUCKETS.length - 1]) {
            return handleTimeMinutes(seconds / 60);
        } else {
            return handleTimeSeconds(seconds);
        }
    }

    private static String handleTimeSeconds(long seconds) {
        if (seconds == 0) {
            return "0 seconds";
        }

        int i = 0;

        // Stops at the first bucket above the value: 25 passes 1, 10 and 20, stopping at i = 3,
        // giving "20-30 seconds".
        while (i < SECS_BUCKETS.length && seconds >= SECS_BUCKETS[i]) {
            ++i;
        }

        // Reaching the end means the value is at least the last bucket, so 60 gives "60+ seconds".
        if (i == SECS_BUCKETS.length) {
            return SECS_BUCKETS[i - 1] + "+ seconds";
        } else {
            return SECS_BUCKETS[i - 1] + "-" + SECS_BUCKETS[i] + " seconds";
        }
    }

    private static String handleTimeMinutes(long mins) {
        if (mins == 0) {
            return "Less than 1 minutes";
        }

        int i = 0;

        // Same walk over minute buckets: 7 stops at i = 5 for "5-10 minutes", and 75 runs past the
        // end for "60+ minutes".
        while (i < MINS_BUCKETS.length && mins >= MINS_BUCKETS[i]) {
            ++i;
        }

        if (i == MINS_BUCKETS.length) {
            return MINS_BUCKETS[i - 1] + "+ minutes";
        } else {
            return MINS_BUCKETS[i - 1] + "-" + MINS_BUCKETS[i] + " minutes";
        }
    }

    public boolean isForceRaw() {
        return mForceRaw;
    }

    public void setForceRaw(boolean forceRaw) {
        mForceRaw = forceRaw;
    }

    public boolean isForceNoPostPendBucketed() {
        return mForceNoPostPendBucketed;
    }

    public void setForceNoPostPendBucketed(boolean forceNoPostPendBucketed) {
        mForceNoPostPendBucketed = forceNoPostPendBucketed;
    }
}
