package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * Neither field has a default, so JSON lacking either key fails to parse.
 */
data class LanguageToFormatV3(
    val format: FormatV3,
    val language: String
)
