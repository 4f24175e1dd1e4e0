package com.solrotix.analytics.data;

/**
 * Extends {@link Timer} for ease and convenience of classes that require
 * tracking meta data with additional requirements for our Analytics logging.
 */
public class AnalyticsTimer extends Timer {


	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private boolean mForceNoPostPendBucketed;

    private boolean mIsBucketingDisabled;

	/**
	 * Constructs an Analytics timer instance for timing.
	 * 
	 * @param tag
	 *            Tag associated with this timer.
	 */
	public AnalyticsTimer(String tag) {
		super(tag);
	}

    /**
     * Returns a bucketed time value string for the given value.
     * 
     * @param time
     *            Time in seconds to format to a time bucket string.
     * @return A bucketed time value string for the time.
     */
    public static String getBucketedTime(long time, final long[] minBuckets, final long[] secBuckets) {
        // Input is in seconds. Exactly 60 stays on the seconds path and gives "60+ seconds" with
        // the default buckets. 61 to 119 truncate to 1 minute and give "1-2 minutes".
        return time > 60 ? handleTimeMinutes(time / 60, minBuckets) : handleTimeSeconds(time, secBuckets);
    }

    private static String handleTimeSeconds(long time, long[] buckets) {
        if (buckets == null || buckets.length < 1) {
            // Null or empty buckets fall back to these defaults. Custom arrays must be ascending
            // for the search below to work.
            buckets = new long[]{1, 10, 20, 30, 40, 50, 60};
        }

        if (time == 0) {
            return "0 seconds";
        }
        else {
            int idx = 0;

            // Stops at the first bound above time. For example, 15 stops at 20 and gives "10-20
            // seconds".
            for (; idx < buckets.length; idx++) {
                if (time < buckets[idx]) {
                    break;
                }
            }

            if (idx >= buckets.length) {
                return buckets[buckets.length - 1] + "+ seconds";
            }
            else if (idx <= 0) {
                // Negative time, or a time below the first bound, also reads as zero.
                return "0 seconds";
            }
            else {
                return buckets[idx - 1] + "-" + buckets[idx] + " seconds";
            }
        }
    }

    private static String handleTimeMinutes(long time, long[] buckets) {

        if (buckets == null || buckets.length < 1) {
            buckets = new long[]{1, 2, 3, 4, 5, 10, 20, 30, 60};
        }

        // When called from getBucketedTime the minute value is at least 1, since time is above 60
        // there.
        if (time == 0) {
            return "Less than 1 minute";
        }
        else {
            int idx = 0;

            for (; idx < buckets.length; idx++) {
                if (time < buckets[idx]) {
                    break;
                }
            }

            // Every bound is at or below time. For example, 75 minutes gives "60+ minutes" with
            // the defaults.
            if (idx == buckets.length) {
                return buckets[idx - 1] + "+ minutes";
            }
            else if (idx <= 0) {
                return "Less than " + buckets[0] + " minutes";
            }
            else {
                return buckets[idx - 1] + "-" + buckets[idx] + " minutes";
            }
        }
    }

	public boolean isForceNoPostPendBucketed() {
		return mForceNoPostPendBucketed;
	}

	public void setForceNoPostPendBucketed(boolean forceNoPostPendBucketed) {
		this.mForceNoPostPendBucketed = forceNoPostPendBucketed;
	}

    /**
     * Set if bucketing is disabled.
     *
     * @param isBucketingDisabled TRUE if bucketing is disabled, FALSE for otherwise.
     */
    public void setIsBucketingDisabled(boolean isBucketingDisabled) {
        mIsBucketingDisabled = isBucketingDisabled;
    }

    /**
     * @return Returns TRUE if bucketing is disabled, FALSE for otherwise.
     */
    public boolean isBucketingDisabled() {
        return mIsBucketingDisabled;
    }
}
