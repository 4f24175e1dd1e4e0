package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so absent or null JSON keys leave them null.
 */
@JsonClass(generateAdapter = true)
data class ContentTypeBadge(
    val icon: String?,
    val title: String?
)
