/*
 * Pairs a language string with its list of date formats.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageToDateFormatsV1(
    val format: List<DateFormatV1>,
    val language: String
)
