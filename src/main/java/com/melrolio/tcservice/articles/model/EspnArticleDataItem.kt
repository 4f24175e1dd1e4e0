/*
 * Models one article entry, reading premium from the isPremium key, and maps it with its nested
 * article into ArticleData.
 */
package com.melrolio.tcservice.articles.model

import com.solrotix.model.article.ArticleData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EspnArticleDataItem(
    val id: String,
    @Json(name = "isPremium")
    val premium: Boolean?,
    val type: String? = null,
    val publishedDate: String? = null,
    val lastModified: String? = null,
    val cellType: String? = null,
    val article: EspnArticleItem? = null,
) {
    /**
     * articleId is passed on to the nested article; if article is null, that slot is null, and the
     * last two arguments are always null.
     */
    fun toArticleData(articleId: String): ArticleData {
        return ArticleData(
            id,
            premium,
            article?.toArticle(articleId),
            null,
            null
        )
    }
}
