package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * This pairs a format with origin instead of language, and both are required.
 */
@JsonClass(generateAdapter = true)
data class CurrencyFormatV3(
    val format: CurrencyFormat,
    val origin: String
)
