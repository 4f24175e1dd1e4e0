/*
 * Collects HLS interstitial date-range tags across repeated add calls into one set, using the
 * parser to turn each tag into a DateRange2. The first add after construction or clear fixes the
 * program start time; clear resets both the start time and the set.
 */
package com.fentatia.player.ads

import com.fentatia.player.daterange.HlsDateRangeParser
import com.fentatia.player.daterange.isDateRange
import com.jalvivik.androidmediaplugin.data.DateRange2
import com.google.android.exoplayer2.util.Util
import org.joda.time.DateTime
import timber.log.Timber

class BtmpDateRangeData
constructor(
    private val dateRangeParser: HlsDateRangeParser
) {

    var programDateTime: DateTime? = null
        private set
    val ampDateRanges = mutableSetOf<DateRange2>()

    private fun isInterstitialDateRange(tag: String): Boolean =
        tag.isDateRange() && tag.contains("CLASS=\"com.apple.hls.interstitial\"")

    fun add(startTimeUs: Long, tags: List<String>) {
        // Only the first call sets the start time, so later manifest updates keep the original
        // value. For example, 1_500_000 us becomes 1500 ms.
        if (programDateTime == null) {
            val manifestStartTimeMs = Util.usToMs(startTimeUs)
            dateRangeParser.manifestStartTimeMs = manifestStartTimeMs
            programDateTime = DateTime(manifestStartTimeMs)
        }

        val interstitialDateRangeTags = tags.filter { isInterstitialDateRange(it) }

        Timber.tag("BtmpAds").d("interstitialTags : ${interstitialDateRangeTags.size}")

        ampDateRanges.addAll(
            interstitialDateRangeTags.mapNotNull {
                dateRangeParser.parse(it)
            }.map {
                DateRange2(id = it.id, attributes = it.attributes)
            }
        )
    }

    fun clear() {
        ampDateRanges.clear()
        programDateTime = null
    }

    // If nothing has been added since the last clear, the current time stands in as the start.
    fun toPair() = Pair(programDateTime ?: DateTime.now(), ampDateRanges.toList())
}
