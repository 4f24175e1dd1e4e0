/*
 * Holds the same two required strings as DateFormatV1_1: a format and a language.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateFormatV2(
    val format: String,
    val language: String
)
