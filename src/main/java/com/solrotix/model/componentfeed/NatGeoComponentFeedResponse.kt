/*
 * Models one feed response; cards default to empty, while metadata, paging, reflection and title
 * are nullable.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NatGeoComponentFeedResponse(
	val cards: List<Card> = emptyList(),
	val metadata: Metadata?,
	val pageInfo: PageInfo?,
	val reflection: String?,
	val title: String?
)
