/*
 * Pairs a content id with a playhead position, and both fields are required in JSON.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MediaServiceBookMark(
    val contentId: String,
    val playhead: Long
)
