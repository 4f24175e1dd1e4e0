/*
 * Declares the feed response body; cards defaults to empty, and every other field is nullable
 * without a default.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentFeedResponse(
        val lead: Card?,
        val cards: List<Card> = emptyList(),
        val metadata: Metadata?,
        val pageInfo: PageInfo?,
        val reflection: String?,
        val title: String?
)
