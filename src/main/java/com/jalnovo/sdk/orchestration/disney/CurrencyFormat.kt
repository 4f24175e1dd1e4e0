package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Neither field has a default, so JSON lacking either one fails to parse.
 */
@JsonClass(generateAdapter = true)
data class CurrencyFormat(
    val delimiters: Delimiters,
    val format: String
)
