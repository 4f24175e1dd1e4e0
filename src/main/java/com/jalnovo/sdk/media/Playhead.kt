package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A profile's position in one piece of content; lastUpdated is in epoch milliseconds.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Playhead(
        val contentId: String,
        val playhead: Long,
        val lastUpdated: Long,
        val profileId: String
)
