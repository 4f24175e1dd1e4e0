/*
 * Moshi-bound response with a required id and articles, and optional analytics and ad tag.
 */
package com.solrotix.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleResponse(val id: Int, val articles: List<ArticleData>, val analytics:ArticleResponseAnalytics?, val adTag:String?)
