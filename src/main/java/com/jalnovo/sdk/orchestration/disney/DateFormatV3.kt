/*
 * Pairs a required format string with a required origin string, and has no language field.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateFormatV3(
    val format: String,
    val origin: String
)
