/*
 * Parses UTC timestamp strings into Date or Calendar values and measures the gap between two of
 * them in seconds, which getPlayhead uses to find how far into an airing the current moment falls.
 * getSimpleDateFormat picks a parsing pattern purely from the string's length, and every other
 * method builds on it. A missing or unrecognized string means the current moment in
 * getTimeDifference, but null in the Date and Calendar getters.
 */
package com.solrotix.watchespn.sdk;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

class AnalyticUtil {
    private static final String TAG = LogUtils.makeLogTag(AnalyticUtil.class);
    private static final String DATE_FORMAT_NO_MILLI = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * Length of a value in the DATE_FORMAT_NO_MILLI form: 19 pattern characters plus the trailing
     * Z. The millisecond form adds a dot and three digits, giving 24.
     */
    private static final int DATE_FORMAT_NO_MILLI_STRING_LENGTH = 20;
    private static final String DATE_FORMAT_WITH_MILLI = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final int DATE_FORMAT_WITH_MILLI_STRING_LENGTH = 24;
    /**
     * One instance is shared by all callers; the static block below sets its zone, and the hour
     * follows the day with no separator.
     */
    private static final SimpleDateFormat sAirDateTimeFormat = new SimpleDateFormat("yyyyMMddHH:mm:ss", Locale.US);

    static {
        sAirDateTimeFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
    }

    public AnalyticUtil() {}

    public static SimpleDateFormat getAirDateTimeFormat() {
        return sAirDateTimeFormat;
    }

    public static Calendar getCalendarFromString(String dateTime) {
        LogUtils.LOGD(TAG, "getCalendarFromString [dateTime=" + dateTime + "]");
        // Null when the string is empty, has a length other than 20 or 24, or fails to parse.
        Date date = getDateFromString(dateTime);
        if (date == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    public static Date getDateFromString(String dateTime) {
        LogUtils.LOGD(TAG, "getDateFromString [dateTime=" + dateTime + "]");
        SimpleDateFormat sdf = getSimpleDateFormat(dateTime);
        Date date = null;
        if (sdf == null) {
            return null;
        }
        try {
            date = sdf.parse(dateTime);
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Getting Date from String: " + dateTime, e);
        }
        return date;
    }

    /**
     * Returns the seconds elapsed since the airing began: (end - start) - (end - now) = now -
     * start. For example, an airing lasting 3600 seconds whose end is 600 seconds away gives 3600
     * - 600 = 3000.
     */
    public static double getPlayhead(Airing airing) {
        LogUtils.LOGD(TAG, "getPlayhead [id=" + airing.id + ", startTime=" + airing.startDateTime + ", endTime=" + airing.endDateTime + "]");
        // calculate playhead
        double playhead = getTimeDifference(airing.startDateTime, airing.endDateTime);
        double endTimeFromNow = getTimeDifference(null, airing.endDateTime);
        playhead -= endTimeFromNow;
        return playhead;
    }

    private static SimpleDateFormat getSimpleDateFormat(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return null;
        }
        SimpleDateFormat sdf = null;
        if (dateTime.length() == DATE_FORMAT_NO_MILLI_STRING_LENGTH) {
            sdf = new SimpleDateFormat(DATE_FORMAT_NO_MILLI, Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        } else if (dateTime.length() == DATE_FORMAT_WITH_MILLI_STRING_LENGTH) {
            sdf = new SimpleDateFormat(DATE_FORMAT_WITH_MILLI, Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return sdf;
    }

    public static double getTimeDifference(String startTime, String endTime) {
        LogUtils.LOGD(TAG, "getTimeDifference [startTime=" + startTime + ", endTime=" + endTime + "]");
        try {
            SimpleDateFormat startSdf = getSimpleDateFormat(startTime);
            SimpleDateFormat endSdf = getSimpleDateFormat(endTime);
            // A null format, from an empty string or one of unrecognized length, makes that side
            // the current moment, so getTimeDifference(null, end) gives the seconds from now until
            // end.
            Date sTime = startSdf == null ? new Date() : startSdf.parse(startTime);
            Date eTime = endSdf == null ? new Date() : endSdf.parse(endTime);
            // The millisecond gap is truncated to whole seconds, so 1999 ms becomes 1.
            return (double) TimeUnit.SECONDS.convert(eTime.getTime() - sTime.getTime(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Getting Time Differences [startTime=" + startTime + ", endTime=" + endTime + "]", e);
            // Any parse error is logged and reported as -1.
            return -1d;
        }
    }
}
