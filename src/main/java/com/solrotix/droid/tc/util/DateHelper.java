package com.solrotix.droid.tc.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses the game API's dates ("2020-03-05T19:30:00Z", UTC). The formatters are kept and made again
 * by resetFormatters() when the time zone changes (TimeZoneChangedBroadcastReceiver).
 */
public class DateHelper {

    private static SimpleDateFormat sDateParser;
    private static SimpleDateFormat sStatusParser;

    static {
        resetFormatters();
    }

    public static synchronized void resetFormatters() {
        sDateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sDateParser.setTimeZone(TimeZone.getTimeZone("UTC"));
        sStatusParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        sStatusParser.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static synchronized Date dateFromString(String date) throws ParseException {
        return sDateParser.parse(date);
    }

    /**
     * A game's status string holds its start time; null or unparseable gives null.
     */
    public static synchronized Date convertStatusStringToDate(String status) {
        if (status == null) {
            return null;
        }
        try {
            return sStatusParser.parse(status);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Month/day, time and AM/PM on three lines, e.g. "3/05\n7:30\nPM", in the phone's time zone;
     * null gives null.
     */
    public static String formatArticleDateForSameDay(Date date) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat("M/dd'\n'h:mm'\n'aaa", Locale.getDefault()).format(date);
    }
}
