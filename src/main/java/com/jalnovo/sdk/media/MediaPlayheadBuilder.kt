/*
 * Collects a bookmark and an update time, and only produces a MediaPlayhead once both are present.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
@Keep
class MediaPlayheadBuilder(val bookmark: MediaServiceBookMark?) {
    var lastUpdated: DateTime? = null

    fun build(): MediaPlayhead? {
        // The mutable property is copied into a local so the null check below smart-casts.
        val lastUpdated = this.lastUpdated
        // If either value is missing, the result is null rather than a partial playhead.
        return if (bookmark != null && lastUpdated != null) MediaPlayhead(bookmark.playhead, lastUpdated,
                MediaPlayheadStatus.PlayheadFound, bookmark.contentId)
        else null
    }
}
