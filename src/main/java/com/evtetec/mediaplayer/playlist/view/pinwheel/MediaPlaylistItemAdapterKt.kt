/*
 * Formats a millisecond duration as zero-padded hours and minutes, dropping seconds.
 */
package com.evtetec.mediaplayer.playlist.view.pinwheel

import java.util.concurrent.TimeUnit

private const val TIME_FORMAT = "%02d:%02d"
internal const val PLACEHOLDER_TIME_STAMP = "00:00"

internal fun Long.toTime(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    // Minutes left after whole hours are removed, so 5,400,000 ms becomes 1 hour and 30 minutes,
    // shown as "01:30".
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(hours)
    return String.format(TIME_FORMAT, hours, minutes)
}
