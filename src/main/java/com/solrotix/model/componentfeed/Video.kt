/*
 * Holds one video entry decoded from JSON and derives playback URLs and a millisecond duration
 * from its raw fields. Every field is nullable and defaults to null, and the JSON key duration
 * maps onto durationSeconds.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
data class Video(
        val description: String? = null,
        val contentURLs: List<String>? = null,
        @Json(name="duration")
        val durationSeconds: Int? = null,
        val headline: String? = null,
        val id: Long? = null,
        val links: Links? = null,
        val posterImage: String? = null,
        val share: Share? = null,
        val thumbnail: String? = null,
        val tracking: Tracking? = null,
        val cerebroId: String? = null,
        val link: String? = null,
        val adFreeLink: String? = null
) {
    // URLs nested under links win over the plain link fields.
    val progressiveUrl = links?.mobile?.progressiveDownload?.href ?: link
    val sourceUrl = links?.mobile?.source?.href ?: adFreeLink
    /**
     * Converts seconds to milliseconds, so 90 becomes 90000, and stays null when no duration was
     * read.
     */
    val durationMillis = durationSeconds?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
}
