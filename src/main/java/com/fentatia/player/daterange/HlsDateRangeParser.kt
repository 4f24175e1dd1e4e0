package com.fentatia.player.daterange

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.Util
import java.util.regex.Pattern

private const val DATE_RANGE_TAG = "#EXT-X-DATERANGE:"

fun String.isDateRange(): Boolean = startsWith(DATE_RANGE_TAG)

/**
 * Turns an HLS #EXT-X-DATERANGE tag into a [DateRange] relative to [manifestStartTimeMs]. Any
 * other tag gives null. A tag seen before gives the same instance back until [clearCache].
 */
class HlsDateRangeParser {
    var manifestStartTimeMs: Long = 0

    private val cache = HashMap<String, DateRange>()

    fun parse(tag: String): DateRange? {
        if (!tag.isDateRange()) return null
        cache[tag]?.let {
            it.manifestStartTimeMs = manifestStartTimeMs
            return it
        }
        val attributes = HashMap<String, String>()
        val matcher = ATTRIBUTE.matcher(tag.substring(DATE_RANGE_TAG.length))
        while (matcher.find()) {
            attributes[matcher.group(1)!!] = matcher.group(2)!!.removeSurrounding("\"")
        }
        val id = attributes["ID"] ?: return null
        val startDate = attributes["START-DATE"] ?: return null
        val dateRange = DateRange(tag, manifestStartTimeMs)
        dateRange.id = id
        dateRange.attributes = attributes
        dateRange.startTimeMs = Util.parseXsDateTime(startDate)
        dateRange.durationMs = attributes["DURATION"]?.toSecondsMs() ?: DateRange.NOT_SET
        dateRange.plannedDurationMs = attributes["PLANNED-DURATION"]?.toSecondsMs() ?: DateRange.NOT_SET
        dateRange.endTimeMs = attributes["END-DATE"]?.let { Util.parseXsDateTime(it) }
            ?: if (dateRange.durationMs != DateRange.NOT_SET) dateRange.startTimeMs + dateRange.durationMs
            else if (dateRange.plannedDurationMs != DateRange.NOT_SET) dateRange.startTimeMs + dateRange.plannedDurationMs
            else C.TIME_UNSET
        dateRange.spliceIn = attributes["SCTE35-IN"]
        dateRange.spliceOut = attributes["SCTE35-OUT"]
        dateRange.endOnNext = attributes["END-ON-NEXT"] == "YES"
        cache[tag] = dateRange
        return dateRange
    }

    fun clearCache() {
        cache.clear()
    }

    private fun String.toSecondsMs(): Long = (toDouble() * 1000).toLong()

    private companion object {
        // NAME=value pairs; a quoted value may hold commas.
        val ATTRIBUTE: Pattern = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)")
    }
}
