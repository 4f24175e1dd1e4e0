package com.solrotix.analytics.data;

/**
 * Extends {@link Counter} for ease and convenience of classes that require
 * tracking meta data with additional requirements for our Analytics logging.
 */
public class AnalyticsCounter extends Counter {
    /**
     * Holds count buckets ranges.
     */
    private final static int[][] BUCKETS = { { 2, 3 }, { 4, 5 }, { 6, 10 }, { 11, 20 }, { 21, 30 }, { 31, 50 }, { 51, 100 } };

    /**
     * Both flags default to false and are only stored here. getBucketedCount reads neither of
     * them.
     */
    private boolean mIsBucketingDisabled;
    private boolean mIsRawDisabled;

    /**
     * Constructs an Analytics counter instance for tracking counts.
     * 
     * @param tag
     *            Tag associated with this counter.
     */
    public AnalyticsCounter(String tag) {
        super(tag);
    }

    /**
     * Set if bucketing is disabled.
     * 
     * @param isBucketingDisabled
     *            TRUE if bucketing is disabled, FALSE for otherwise.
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

    /**
     * Returns a bucketed count value string for the count.
     * 
     * @return A bucketed count value string for the count.
     */
    public String getBucketedCount() {
        // Ranges are inclusive and contiguous from 2 to 100, so 0, 1 and values above 100 are
        // handled before the loop. For example, a count of 7 gives "6-10".
        int count = getCount();

        if (count == 0) {
            return "0";
        }
        else if (count == 1) {
            return "1";
        }
        else if (count > 100) {
            return "100+";
        }
        else {
            for (int[] bucket : BUCKETS) {
                if (count >= bucket[0] && count <= bucket[1]) {
                    return bucket[0] + "-" + bucket[1];
                }
            }
        }

        // Reached only for negative counts, which decrement or setCount can produce.
        return "Unknown Count";
    }

    /**
     * @return TRUE if raw count is disabled, FALSE for otherwise.
     */
    public boolean isRawDisabled() {
        return mIsRawDisabled;
    }

    /**
     * Set if raw count is disabled.
     * 
     * @param isRawDisabled
     *            TRUE to disable raw count, FALSE for otherwise.
     */
    public void setIsRawDisabled(boolean isRawDisabled) {
        mIsRawDisabled = isRawDisabled;
    }
}
