package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * No defaults, so any missing count is read as null.
 */
@JsonClass(generateAdapter = true)
data class PageInfo(
    val offset: Int?,
    val resultCount: Int?,
    val totalCount: Int?
)
