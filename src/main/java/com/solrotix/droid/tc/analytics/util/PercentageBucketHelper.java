/*
 * Turns a fraction such as 0.437 into a coarse percentage label, in steps of ten or of twenty-five
 * points, with its own labels for zero and for 100.
 */
package com.solrotix.droid.tc.analytics.util;

public class PercentageBucketHelper {

    public static String getTensBucketForRawPercentage(float rawPercentage){
        // Scales to percent and rounds half up, so 0.437 gives 44, which drops to bucket 40 and
        // returns "40-50 Percent". Anything that rounds to 0 gets the zero label.
        int roundedPercentage = Math.round(rawPercentage * 100);

        if(roundedPercentage == 0){
            return "0 Percent";
        }

        int lowBucket = roundedPercentage - (roundedPercentage % 10);

        // A value of 1.0 or more gives the single label "100 Percent" rather than a range.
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
            return "0%";
        }

        // For 0.6, 60 minus 60 % 25 is 50, so the label is "50-75%".
        int lowBucket = roundedPercentage - (roundedPercentage % 25);
        if(lowBucket >= 100){
            lowBucket = 100;
            return lowBucket + "%";
        }

        int highBucket = lowBucket + 25;

        return lowBucket + "-" + highBucket + "%";
    }
}
