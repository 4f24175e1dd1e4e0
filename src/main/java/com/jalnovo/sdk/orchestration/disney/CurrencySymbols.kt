/*
 * Pairs two required lists, CodesToSymbol and RegionToSymbol, mapped to JSON through Moshi.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencySymbols(
    val codesToSymbol: List<CodesToSymbol>,
    val regionToSymbol: List<RegionToSymbol>
)
