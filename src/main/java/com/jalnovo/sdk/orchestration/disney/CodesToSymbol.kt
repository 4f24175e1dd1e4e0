/*
 * Pairs a currency code with its display symbol, both non-null strings.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodesToSymbol(
  val currencyCode: String,
  val symbol: String,
)
