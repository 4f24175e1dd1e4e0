/*
 * Holds an article's text fields and its nested images, share and source label, each null unless
 * the JSON provides it.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Article(
    val id: String? = null,
    val description: String? = null,
    val headline: String? = null,
    val images: Images? = null,
    val linkText: String? = null,
    val share: Share? = null,
    val url: String? = null,
    val sourceLabel: SourceLabel? = null,
    val byline: String? = null
)
