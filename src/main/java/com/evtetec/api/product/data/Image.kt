/*
 * Pairs a required placeholder string with an optional image URL, both read from JSON keys of the
 * same names.
 */
package com.evtetec.api.product.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "placeholder")
    val placeholder: String,
    @Json(name = "url")
    val url: String?
)
