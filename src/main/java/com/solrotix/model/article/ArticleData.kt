/*
 * Holds one article payload parsed from JSON with Moshi. The JSON key "isPremium" fills premium,
 * and id is the only required value.
 */
package com.solrotix.model.article

import com.solrotix.model.componentfeed.Article
import com.solrotix.model.componentfeed.Tracking
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleData(
    val id: String,
    @Json(name = "isPremium") val premium: Boolean?,
    val article: Article?,
    val tracking: Tracking?,
    val adTag: String? = null,
    val adUnit: String? = null
)
