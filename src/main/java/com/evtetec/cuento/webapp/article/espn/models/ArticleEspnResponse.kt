/*
 * Top-level payload of the "openArticleEspn" command: id and a list of ArticleData are required,
 * analytics and adTag may be null, and adUnit defaults to null.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleEspnResponse(
        @get:JvmName("getId") val id: String,
        @get:JvmName("getArticles") val articles: List<ArticleData>,
        @get:JvmName("getAnalytics") val analytics: ArticleResponseAnalytics?,
        @get:JvmName("getAdTag") val adTag: String?,
        @get:JvmName("getAdUnit") val adUnit: String? = null
)
