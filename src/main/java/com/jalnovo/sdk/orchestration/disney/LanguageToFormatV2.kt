/*
 * Pairs a language string with a FormatV2 format value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageToFormatV2(
    val format: FormatV2,
    val language: String
)
