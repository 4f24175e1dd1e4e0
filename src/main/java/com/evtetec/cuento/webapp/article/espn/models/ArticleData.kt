/*
 * One entry of the response's articles list; id is required and non-null, the JSON "isPremium" key
 * fills premium, and only adTag has a default.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleData(
        @get:JvmName("getId") val id: String,
        @Json(name = "isPremium")
        @get:JvmName("isPremium") val premium: Boolean?,
        @get:JvmName("getArticle") val article: Article?,
        @get:JvmName("getTracking") val tracking: Tracking?,
        @get:JvmName("getAdTag") val adTag: String? = null
)
