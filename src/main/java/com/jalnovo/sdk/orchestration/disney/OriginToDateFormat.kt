/*
 * Pairs an origin string with a date format held as a plain string.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OriginToDateFormat(
    val origin: String,
    val format: String
)
