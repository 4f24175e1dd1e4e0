/*
 * Holds a required format string and type string, mapped to JSON through Moshi.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateFormatV1(
    val format: String,
    val type: String
)
