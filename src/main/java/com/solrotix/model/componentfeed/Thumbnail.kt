package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * Only crops and ratio have defaults; credit, placeholder and url are always passed.
 */
@JsonClass(generateAdapter = true)
data class Thumbnail(
    val credit: String?,
    val placeholder: String?,
    val url: String?,
    val crops: List<Crop>? = null,
    val ratio: String? = null,
)
