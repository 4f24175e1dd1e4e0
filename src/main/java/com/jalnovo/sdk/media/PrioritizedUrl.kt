package com.jalnovo.sdk.media

import com.squareup.moshi.JsonClass

/**
 * Representation of a URL along with a priority and a tracking object.
 *
 * @property priority Priority of the URL object.
 * @property url URL value.
 * @property tracking Tracking data for the URL.
 */
@JsonClass(generateAdapter = true)
data class PrioritizedUrl(
    val priority: Int,
    val url: String,
    val tracking: Map<String, Map<String, Any?>>
)
