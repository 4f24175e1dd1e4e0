package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null, so neither may be missing or null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class RegionToSymbol(
        /**
         * The region.
         */
        val region: String,
        /**
         * The symbol for the specified region.
         */
        val symbol: String
)
