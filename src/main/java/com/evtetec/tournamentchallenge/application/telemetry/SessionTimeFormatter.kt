package com.evtetec.tournamentchallenge.application.telemetry

import java.util.concurrent.TimeUnit

/**
 * Transforms a session time in seconds into a label naming the time bucket it falls in,
 * followed by a unit suffix. Times above one minute are bucketed in minutes.
 * @param sessionTimeSeconds    Time in session span in seconds
 * @param minutesBuckets        The time buckets to be used for range calculations for minutes
 * @param secondsBuckets        The time buckets to be used for range calculations for seconds
 * @param suffixMinutes         The label suffix used for minutes
 * @param suffixSeconds         The label suffix used for seconds
 * @return The bucket label followed by the matching suffix
 */
public fun formatSessionTime(
    sessionTimeSeconds: Long,
    minutesBuckets: List<Int>,
    secondsBuckets: List<Int>,
    suffixMinutes: String,
    suffixSeconds: String): String {
    // Exactly 60 seconds stays in the seconds buckets; 61 seconds or more switches to minutes,
    // truncated, so 119 seconds counts as 1 minute.
    return if (sessionTimeSeconds > TimeUnit.SECONDS.convert(1, TimeUnit.MINUTES)) {
        // Minutes
        val sessionTimeMinutes = TimeUnit.MINUTES.convert(sessionTimeSeconds, TimeUnit.SECONDS)
        "${formatBucket(sessionTimeMinutes, minutesBuckets)} ${suffixMinutes}"
    } else {
        // Seconds
        "${formatBucket(sessionTimeSeconds, secondsBuckets)} ${suffixSeconds}"
    }
}

/**
 * Buckets are ascending bounds and must not be empty, since last() throws on an empty list. With
 * [10, 30, 60]: 5 gives "0", 15 gives "10-30", 60 gives "60+".
 */
public fun formatBucket(time: Long, buckets: List<Int>): String {
    // Finds the first bound strictly greater than time, so a time equal to a bound falls into the
    // next range.
    val containingBucketIndex = buckets.indexOfFirst { time < it }

    return if (containingBucketIndex != -1) {
        if (containingBucketIndex != 0) "${buckets.get(containingBucketIndex - 1)}-${buckets.get(containingBucketIndex)}" else "0"
    }
    else {
        "${buckets.last()}+"
    }
}
