/*
 * Keeps date ranges in a deduplicated, sorted timeline and hands them out in order as playback
 * time moves. set tracks which ranges have been seen, using originatingString equality. timeLine
 * holds those ranges sorted by DateRange.compareTo, and timeLineIndex marks the first range not
 * yet handed out. enqueue adds ranges, advanceIndexToTime returns the reached ones and moves past
 * them, rewindIndexToTime moves the index back, and clear resets all three.
 */
package com.fentatia.player.daterange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DateRangePool {
    /**
     * Entries before this index have already been returned by advanceIndexToTime.
     */
    int timeLineIndex = 0;

    Set<DateRange> set = new HashSet<>();

    List<DateRange> timeLine = new ArrayList<>();

    public void clear() {
        set.clear();
        timeLine.clear();
        timeLineIndex = 0;
    }

    /**
     * Adds the date ranges that are not known yet and re-sorts the timeline if any were added.
     */
    public void enqueue(List<DateRange> dateRanges) {
        boolean enqueueHappened = false;
        for (DateRange dateRange : dateRanges) {
            // A range re-sent with the same originatingString is skipped, so repeated updates do
            // not duplicate entries.
            if (!set.contains(dateRange)) {
                set.add(dateRange);
                timeLine.add(dateRange);
                enqueueHappened = true;
            }
        }

        if (enqueueHappened) {
            sortTimeLine();
        }
    }

    public boolean contains(DateRange dateRange) {
        return set.contains(dateRange) && timeLine.contains(dateRange);
    }

    private void sortTimeLine() {
        Collections.sort(timeLine);
    }

    public List<DateRange> advanceIndexToTime(long timeMs) {
        List<DateRange> dateRange;

        if (!timeLine.isEmpty()) {
            dateRange = new ArrayList<>();
            // Stops at the first range not yet reached. Example: with starts 100, 400 and 900 and
            // the index at 0, time 500 returns the first two and leaves the index at 2.
            for (int i = timeLineIndex; i < timeLine.size(); i++) {
                if (i < timeLine.size()) {
                    DateRange timeLineDateRange = timeLine.get(i);
                    if (timeLineDateRange.isBefore(timeMs)) {
                        dateRange.add(timeLineDateRange);
                        timeLineIndex++;
                    } else {
                        break;
                    }
                }
            }
        } else {
            dateRange = Collections.emptyList();
        }
        return dateRange;
    }

    public void rewindIndexToTime(long timeMs) {

        if (timeLine.isEmpty()) {
            return;
        }

        // Walks from the current index down to 0 and keeps the lowest index whose range is not
        // reached at timeMs. Example: with starts 100, 400 and 900, index 3 and time 250, i=3 is
        // skipped by the size check, then 2 and then 1 are taken, and 0 is reached, so the index
        // ends at 1.
        for (int i = timeLineIndex; i >= 0; i--) {
            if (i < timeLine.size()) {
                DateRange timeLineDateRange = timeLine.get(i);
                if (!timeLineDateRange.isBefore(timeMs)) {
                    timeLineIndex = i;
                }
            }
        }
    }
}
