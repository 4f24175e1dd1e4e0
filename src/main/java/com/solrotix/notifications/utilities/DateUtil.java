/*
 * Parses timestamp strings in GMT into Date objects using two fixed patterns, one with
 * milliseconds and one without, returning null instead of throwing when the text does not match.
 */
package com.solrotix.notifications.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {
    private static final SimpleDateFormat MILLIS_DATE_FORMAT;
    private static final SimpleDateFormat STANDARD_DATE_FORMAT;
    static {
        // The milliseconds follow a comma, not a dot, and the Z is matched as literal text, so the
        // time is always read as GMT by the set zone.
        MILLIS_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss,SSS'Z'");
        MILLIS_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));

        STANDARD_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        STANDARD_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * Only the comma-milliseconds pattern is tried; a string without milliseconds yields null
     * here, so use the standard-format method for those.
     */
    public static Date getDateFromString(String dateString) {
        Date returnDate = null;
        try {
            returnDate = MILLIS_DATE_FORMAT.parse(dateString);
        } catch (ParseException e) {
            returnDate = null;
        }
        return returnDate;
    }

    public static Date getDateFromStringStandardFormat(String dateString) {
        Date returnDate = null;
        try {
            returnDate = STANDARD_DATE_FORMAT.parse(dateString);
        } catch (ParseException e) {
            returnDate = null;
        }
        return returnDate;
    }
}
