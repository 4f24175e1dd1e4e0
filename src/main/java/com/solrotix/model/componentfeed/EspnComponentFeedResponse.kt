package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * content defaults to an empty list, so a missing key never leaves it null.
 */
@JsonClass(generateAdapter = true)
data class EspnComponentFeedResponse(
    val content: List<Content> = listOf(),
    val productAPIURL: String? = null,
    val resultsCount: Int? = null,
    val resultsLimit: Int? = null,
    val resultsOffset: Int? = null,
    val sectionRefreshRules: SectionRefreshRules? = null,
    val status: String? = null,
    val timestamp: String? = null
)
