/*
 * Holds a required format string and language string, with its JSON adapter generated for Moshi.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateFormatV1_1(
    val format: String,
    val language: String
)
