package com.evtetec.api.product.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The definition of the data class representing a SKU, of a Product. Each Product can contain
 * multiple Sku(s).
 */
@JsonClass( generateAdapter = true )
data class Sku(@Json( name = "value" ) val value: String,
               @Json( name = "upgrades" ) val upgrades: List<String>)
