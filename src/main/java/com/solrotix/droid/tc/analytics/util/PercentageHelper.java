/*
 * Does the same tens and quarters bucketing as PercentageBucketHelper, but every label from both
 * methods ends in " Percent", including the zero and 100 labels of the quarter buckets.
 */
package com.solrotix.droid.tc.analytics.util;

public class PercentageHelper {

    public static String getTensBucketForRawPercentage(float rawPercentage){
        // Rounding decides the zero case: 0.01 gives 1, which lands in "0-10 Percent" and not in
        // "0 Percent".
        int roundedPercentage = Math.round(rawPercentage * 100);

        if(roundedPercentage == 0){
            return "0 Percent";
        }

        int lowBucket = roundedPercentage - (roundedPercentage % 10);

        if(lowBucket >= 100){
            lowBucket = 100;
            return lowBucket + " Percent";
        }

        int highBucket = lowBucket + 10;

        return lowBucket + "-" + highBucket + " Percent";
    }

    public static String getQuartersBucketForRawPercentage(float rawPercentage){
        int roundedPercentage = Math.round(rawPercentage * 100);

        if(roundedPercentage == 0){
            return "0 Percent";
        }

        // For 0.99, 99 minus 24 is 75, which gives "75-100 Percent". A value of 1.0 reaches 100
        // and gets the single "100 Percent" label.
        int lowBucket = roundedPercentage - (roundedPercentage % 25);
        if(lowBucket >= 100){
            lowBucket = 100;
            return lowBucket + " Percent";
        }

        int highBucket = lowBucket + 25;

        return lowBucket + "-" + highBucket + " Percent";
    }
}
