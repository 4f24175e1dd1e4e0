/*
 * Formats a millisecond duration as zero-padded hours and minutes, dropping any seconds.
 */
package com.evtetec.mediaplayer.playlist.view.pinwheel

import java.util.concurrent.TimeUnit

fun Long.formatDuration(): String = formatHoursMinutes()

fun Long.formatHoursMinutes(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    // Minutes left after whole hours: 5,400,000 ms gives 1 hour and 90 − 60 = 30 minutes, so
    // "01:30".
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(hours)
    return String.format("%02d:%02d", hours, minutes)
}
