/*
 * Builds US-locale date formatters pinned to UTC and uses them to convert date strings and Date
 * values between DatePattern layouts. Input is always parsed as UTC, and output stays UTC unless
 * the caller asks for the device's default time zone.
 */
@file:JvmName("DateHelperKt")

package com.evtetec.helper.app

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val UTC_TIMEZONE = "UTC"

fun utcDateWithFormat(datePattern: DatePattern): SimpleDateFormat {
    val format = SimpleDateFormat(datePattern.pattern, Locale.US)
    format.timeZone = TimeZone.getTimeZone(UTC_TIMEZONE)
    return format

}

@Throws(ParseException::class)
fun dateWithTimeZone(inputDatePattern: DatePattern, outputDatePattern: DatePattern, inputDateString: String, useLocalTimeZone: Boolean): String {
    // Example: "2020-03-05T14:00:00Z" with UTC in, SHORT_MONTH_DAY_YEAR out and UTC output gives
    // "Mar 05, 2020". Unparseable text throws ParseException rather than giving "".
    return utcDateWithFormat(inputDatePattern).parse(inputDateString)?.let {
        dateWithTimeZone(outputDatePattern, it, useLocalTimeZone)
    } ?: ""
}

fun dateWithTimeZone(outputDatePattern: DatePattern, inputDate: Date, useLocalTimeZone: Boolean): String {
    val format = utcDateWithFormat(outputDatePattern)
    if (useLocalTimeZone) {
        format.timeZone = TimeZone.getDefault()
    }
    return format.format(inputDate)
}

/**
 * Maps a format string to its DatePattern, also accepting the single-y forms "MMMM y" and "MMM y".
 * Any other string, or null, gives null.
 */
fun determineDatePattern(dateFormat: String?): DatePattern? = when (dateFormat) {
    "MMMM y" -> DatePattern.FULL_MONTH_YEAR
    DatePattern.UTC.pattern -> DatePattern.UTC
    DatePattern.UTC_SECONDS_FRACTION.pattern -> DatePattern.UTC_SECONDS_FRACTION
    DatePattern.SHORT_MONTH_DAY_YEAR.pattern -> DatePattern.SHORT_MONTH_DAY_YEAR
    DatePattern.FULL_MONTH_DAY_YEAR.pattern -> DatePattern.FULL_MONTH_DAY_YEAR
    DatePattern.SHORT_MONTH_YEAR.pattern -> DatePattern.SHORT_MONTH_YEAR
    "MMM y" -> DatePattern.SHORT_MONTH_YEAR
    DatePattern.MONTH_YEAR.pattern -> DatePattern.MONTH_YEAR
    DatePattern.FULL_MONTH_YEAR.pattern -> DatePattern.FULL_MONTH_YEAR
    else -> null
}
