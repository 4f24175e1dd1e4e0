package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * This has the same fields as CurrencyFormatV1_1, and both are required when read.
 */
@JsonClass(generateAdapter = true)
data class CurrencyFormatV2(
    val format: CurrencyFormat,
    val language: String
)
