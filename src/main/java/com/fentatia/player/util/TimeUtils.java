package com.fentatia.player.util;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Time formatting for the player's labels.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * "H:MM:SS" when the time has hours, else "MM:SS"; with removeLeadingZero the first field
     * loses its leading zero ("05:30" becomes "5:30"). Negative times count as 0.
     */
    public static String getTimeStringFromMilliseconds(long timeMs, boolean removeLeadingZero) {
        long totalSeconds = java.lang.Math.max(0L, timeMs) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String firstField = removeLeadingZero ? "%d" : "%02d";
        if (hours > 0) {
            return String.format(Locale.US, firstField + ":%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, firstField + ":%02d", minutes, seconds);
    }

    public static String getTimeStringFromMilliseconds(long timeMs) {
        return getTimeStringFromMilliseconds(timeMs, false);
    }

    /** Whole seconds, rounded toward zero: -30500 gives -30. */
    public static long toSeconds(long timeMs) {
        return TimeUnit.MILLISECONDS.toSeconds(timeMs);
    }
}
