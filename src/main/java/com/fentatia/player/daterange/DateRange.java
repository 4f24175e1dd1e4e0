/*
 * Holds one timed range with start and end times in milliseconds, optional splice and duration
 * fields and an attribute map, and answers position questions relative to a manifest start time.
 * getStartTime and getEndTime subtract manifestStartTimeMs, and isPreroll and isBefore build on
 * them. Their answers therefore change if manifestStartTimeMs is set after construction. equals
 * and hashCode use only originatingString, so two ranges built from the same source string count
 * as one in hash sets. compareTo works on the raw, unshifted times.
 */
package com.fentatia.player.daterange;

import com.fentatia.player.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

public class DateRange implements Comparable<DateRange> {
    /**
     * Marker value equal to Integer.MIN_VALUE widened to long, not Long.MIN_VALUE.
     */
    public static final long NOT_SET = Integer.MIN_VALUE;

    public final String originatingString;
    public String id;
    public long startTimeMs;
    public long endTimeMs;
    public long durationMs;
    public long plannedDurationMs;
    public String spliceIn;
    public String spliceOut;
    public boolean endOnNext;
    public long manifestStartTimeMs;
    public Map<String, String> attributes;

    public DateRange(String id, long startTimeMs, long endTimeMs, String originatingString) {
        this.id = id;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        // Only this constructor creates the attributes map; the other two leave attributes null.
        this.attributes = new HashMap<>();
        this.originatingString = originatingString;
    }

    public DateRange(String originatingString) {
        // id, times and attributes keep their defaults, and manifestStartTimeMs stays 0, so the
        // getters return the raw times.
        this.originatingString = originatingString;

    }
    public DateRange(String originatingString, long manifestStartTimeMs) {

        this.originatingString = originatingString;
        this.manifestStartTimeMs = manifestStartTimeMs;
    }

    public boolean isPreroll() {
        // True when the start coincides with the manifest start; for example, startTimeMs 5000
        // with manifestStartTimeMs 5000 gives 0.
        return getStartTime() == 0;
    }

    public boolean isBefore(long timeMs) {
        // A range counts as reached when its shifted start or shifted end is non-negative and at
        // or before timeMs; negative values are ignored. Example: a shifted start of -200 and end
        // of 300 gives false at timeMs 250 and true at 300.
        return (getStartTime() >= 0 && getStartTime() <= timeMs) || (getEndTime() >= 0 && getEndTime() <= timeMs);
    }


    public long getEndTime() {
        return endTimeMs - manifestStartTimeMs;
    }

    public long getStartTime() {
        return startTimeMs - manifestStartTimeMs;
    }

    @Override
    public String toString() {
        return "DateRange{" +
                "id='" + id + '\'' +
                ", startDateMs=" + TimeUtils.getTimeStringFromMilliseconds(startTimeMs - manifestStartTimeMs) +
                ", endDateMs=" + TimeUtils.getTimeStringFromMilliseconds(endTimeMs - manifestStartTimeMs) +
                '}';
    }

    // Ranges with a negative start time are ordered by their end time instead.
    @Override
    public int compareTo(DateRange o) {
        // Uses the raw startTimeMs and endTimeMs, so manifestStartTimeMs has no effect on the sort
        // order.
        return Long.compare(startTimeMs < 0 ? endTimeMs : startTimeMs, o.startTimeMs < 0 ? o.endTimeMs : o.startTimeMs);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DateRange dateRange = (DateRange) o;

        // Only originatingString decides equality; id and times are ignored, which keeps equals
        // consistent with hashCode.
        return originatingString.equals(dateRange.originatingString);
    }

    @Override
    public int hashCode() {
        return originatingString.hashCode();
    }
}
