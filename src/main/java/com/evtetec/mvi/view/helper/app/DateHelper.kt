/*
 * Converts date strings between DatePattern layouts, always parsing in UTC and formatting in
 * either UTC or the device time zone. It also maps raw pattern strings back to DatePattern
 * entries.
 */
package com.evtetec.mvi.view.helper.app

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

const val UTC_TIMEZONE = "UTC"

fun utcDateWithFormat(datePattern: DatePattern): SimpleDateFormat {
    // Locale.ROOT keeps month names independent of the device language, and a new formatter is
    // built on every call.
    val dateFormat = SimpleDateFormat(datePattern.pattern, Locale.ROOT)
    dateFormat.timeZone = TimeZone.getTimeZone(UTC_TIMEZONE)
    return dateFormat
}

fun dateWithTimeZone(inputDatePattern: DatePattern, outputDatePattern: DatePattern, inputDateString: String, useLocalTimeZone: Boolean): String {
    val inputDateFormat = utcDateWithFormat(inputDatePattern)
    val outputDateFormat = utcDateWithFormat(outputDatePattern)
    val date = inputDateFormat.parse(inputDateString)
    // Only the output side switches zone, so a UTC input is shifted into local time when
    // requested.
    if (useLocalTimeZone) {
        outputDateFormat.timeZone = TimeZone.getDefault()
    }
    // Unparseable input makes parse throw rather than return null, so the empty-string fallback
    // only covers a null result.
    return date?.let { outputDateFormat.format(it) } ?: ""
}

/**
 * Matches exact strings only. Both "MMM yyyy" and "MMM y" give SHORT_MONTH_YEAR, and null or
 * unknown text gives null.
 */
fun determineDatePattern(dateFormat: String?) : DatePattern? = when (dateFormat) {
    "yyyy-MM-dd'T'HH:mm:ss'Z'" -> DatePattern.UTC
    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" -> DatePattern.UTC_SECONDS_FRACTION
    "MMMM dd',' yyyy" -> DatePattern.FULL_MONTH_DAY_YEAR
    "MMMM yyyy" -> DatePattern.FULL_MONTH_YEAR
    "MMM dd',' yyyy" -> DatePattern.SHORT_MONTH_DAY_YEAR
    "MMM yyyy" -> DatePattern.SHORT_MONTH_YEAR
    "MM yyyy" -> DatePattern.MONTH_YEAR
    "MMM y" -> DatePattern.SHORT_MONTH_YEAR
    else -> null
}
