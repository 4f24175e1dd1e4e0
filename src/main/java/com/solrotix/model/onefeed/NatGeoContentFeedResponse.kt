package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

/**
 * This data class represents the layout of a Content Feed response.
 */
@JsonClass(generateAdapter = true)
data class NatGeoContentFeedResponse(
    val cards: List<Card> = emptyList(),
    val metadata: Metadata?,
    val pageInfo: PageInfo?,
    val reflection: String?,
    val title: String?
)
