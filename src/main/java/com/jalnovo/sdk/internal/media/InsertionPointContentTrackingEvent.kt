/*
 * Holds one tracking event type and its URLs; both default to empty, so JSON may omit either.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class InsertionPointContentTrackingEvent @JvmOverloads constructor(
    val eventType: String = "",
    val trackingUrls: List<String> = listOf()
)
