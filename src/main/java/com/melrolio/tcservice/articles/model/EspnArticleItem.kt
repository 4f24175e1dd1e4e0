/*
 * Holds the optional fields of one article and converts them, with the nested share and images,
 * into the Article model.
 */
package com.melrolio.tcservice.articles.model

import com.solrotix.model.componentfeed.Article
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EspnArticleItem(
    val headline: String? = null,
    val formattedTime: String? = null,
    val description: String? = null,
    val byline: String? = null,
    val linkText: String? = null,
    val lastModified: String? = null,
    val share: EspnShareItem? = null,
    val url: String? = null,
    val images: EspnImagesItem? = null,
) {
    /**
     * The id comes from the caller, not the JSON; share and images become null when absent, and
     * the arguments are positional in Article's order.
     */
    fun toArticle(articleId: String): Article {
        return Article(
            articleId,
            description,
            headline,
            images?.toImages(),
            linkText,
            share?.toShare(),
            url,
            null,
            byline
        )
    }
}
