/*
 * Models an image entry as nullable strings and two nullable ints; @Json maps the colon-containing
 * JSON keys such as "16:9" onto x-prefixed properties.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Images(
    @Json(name = "16:9") val x16_9: String? = null,
    @Json(name = "1:1") val x1_1: String? = null,
    @Json(name = "3:2") val x3_2: String? = null,
    @Json(name = "5:2") val x5_2: String? = null,
    val photoCredit: String? = null,
    val standard: String? = null,
    val imageURL: String? = null,
    val height: Int? = null,
    val width: Int? = null,
)
