/*
 * Article response body in which every property has a default; productApiUrl is read from the JSON
 * key productAPIURL.
 */
package com.melrolio.tcservice.articles.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EspnArticleResponse(
    val content: List<EspnArticleDataItem> = emptyList(),
    @Json(name = "productAPIURL") val productApiUrl: String? = null,
    val status: String? = null)
