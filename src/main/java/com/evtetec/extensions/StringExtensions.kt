/*
 * Parses strings into Date or Calendar, returning null when the text does not match the format.
 */
package com.evtetec.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun String.parseCalendar(simpleDateFormat : SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())) : Calendar? = this.parseDate(simpleDateFormat)?.let {
    Calendar.getInstance().also { calendar ->
        calendar.time = it
    }
}

/**
 * The quoted Z is matched as literal text, so the default format reads times in the device's
 * default time zone rather than UTC.
 */
fun String.parseDate(simpleDateFormat : SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())) : Date? = try {
    simpleDateFormat.parse(this)
} catch (parseException: ParseException) {
    null
}
