/*
 * Describes a college record whose fields are all optional, with "$ref" read into ref.
 */
package com.solrotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class College(
    @Json(name = "\$ref") val ref: String? = null,
    val id: String? = null,
    val mascot: String? = null,
    val name: String? = null,
    val shortName: String? = null,
    val abbrev: String? = null,
)
