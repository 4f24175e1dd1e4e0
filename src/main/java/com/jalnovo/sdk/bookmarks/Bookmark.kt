package com.jalnovo.sdk.bookmarks

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A profile's saved position in a piece of content.
 *
 * @property playhead position in the content.
 * @property occurredOn when the position was saved, in epoch milliseconds (UTC).
 * @property ccMedia the media's own credits start, when known.
 * @property ccDefault the default credits start, used when ccMedia is absent.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Bookmark(
        val contentId: String,
        val profileId: String,
        val playhead: Long,
        val occurredOn: Long,
        val ccMedia: Int?,
        val ccDefault: Int
)
