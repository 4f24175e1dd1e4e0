/*
 * Article body model whose fields are all nullable with null defaults, so any subset of these
 * keys, even none, leaves the missing ones null; images, share and sourceLabel are nested models.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Article(
        @get:JvmName("getId") val id: String? = null,
        @get:JvmName("getDescription") val description: String? = null,
        @get:JvmName("getHeadline") val headline: String? = null,
        @get:JvmName("getImages") val images: Images? = null,
        @get:JvmName("getLinkText") val linkText: String? = null,
        @get:JvmName("getShare") val share: Share? = null,
        @get:JvmName("getUrl") val url: String? = null,
        @get:JvmName("getSourceLabel") val sourceLabel: SourceLabel? = null,
        @get:JvmName("getByline") val byline: String? = null
)
