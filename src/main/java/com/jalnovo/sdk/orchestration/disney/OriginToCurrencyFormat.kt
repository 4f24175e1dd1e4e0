/*
 * Pairs an origin string with the CurrencyFormat used for it.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OriginToCurrencyFormat(
    val origin: String,
    val format: CurrencyFormat
)
