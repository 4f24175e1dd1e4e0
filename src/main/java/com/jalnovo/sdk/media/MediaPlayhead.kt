/*
 * Holds a saved media position with its update time, lookup status and content id, and builds one
 * from a bookmark. Comparing two playheads by update time picks the more recent one.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.jalnovo.sdk.bookmarks.Bookmark
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@JsonClass(generateAdapter = true)
@Keep
data class MediaPlayhead(val position: Long = 0,
                         @Json(name = "last_updated") val lastUpdated: DateTime? = null,
                         val status: MediaPlayheadStatus = MediaPlayheadStatus.NoPlayhead,
                         @Json(name = "content_id") val contentId: String? = null) {

    /**
     * True only when both update times are set and this one is strictly later. A null time on
     * either side gives false, and so do equal times.
     */
    fun isNewerThan(other: MediaPlayhead): Boolean {
        return other.lastUpdated?.let { lastUpdated?.isAfter(it) } ?: false
    }

    companion object {
        fun fromBookmark(bookmark: Bookmark): MediaPlayhead {
            // Uses the shouldResetPlayhead extension from MediaPlayheadKt. A playhead past the
            // bookmark's cutoff is stored as 0, so playback restarts; otherwise the bookmark
            // position is kept. The occurrence time is then taken in UTC.
            val position = if (bookmark.shouldResetPlayhead(bookmark.playhead)) 0L else bookmark.playhead
            return MediaPlayhead(position, DateTime(bookmark.occurredOn, DateTimeZone.UTC),
                    MediaPlayheadStatus.PlayheadFound, bookmark.contentId)
        }
    }
}
