/*
 * Wraps a single optional "$ref" link string from JSON.
 */
package com.solrotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoreRef(
    @Json(name = "\$ref") val ref: String? = null,
)
