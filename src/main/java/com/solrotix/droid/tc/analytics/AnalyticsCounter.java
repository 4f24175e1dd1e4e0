/*
 * Turns the count it inherits from Counter into a range label, so that reported values fall into a
 * few fixed buckets.
 */
package com.solrotix.droid.tc.analytics;

public class AnalyticsCounter extends Counter {
    private static final int[] BUCKETS = {1, 2, 3, 4, 5, 10, 20, 30, 50, 100};

    public AnalyticsCounter(String name) {
        super(name);
    }

    /**
     * Steps past each bucket the count has reached: a count of 7 passes 1 to 5 and stops at 10,
     * giving "5-10", and 100 or more gives "100+".
     */
    public String getBucketedCount() {
        int count = getCount();

        if (count == 0) {
            return "0";
        }

        int i = 0;

        while (i < BUCKETS.length && count >= BUCKETS[i]) {
            i++;
        }

        if (i == BUCKETS.length) {
            i--;

            return BUCKETS[i] + "+";
        }

        // Use the same value for the lower boundary of the next bucket
        return BUCKETS[i - 1] + "-" + BUCKETS[i] ;
    }
}
