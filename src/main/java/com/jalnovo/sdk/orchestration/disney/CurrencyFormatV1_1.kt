package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * This has the same shape as CurrencyFormatV2, and both fields are required when read.
 */
@JsonClass(generateAdapter = true)
data class CurrencyFormatV1_1(
    val format: CurrencyFormat,
    val language: String
)
