package com.solrotix.model.componentfeed

import com.evtetec.model.componentfeed.Content
import com.solrotix.model.pinwheel.Cardable
import com.squareup.moshi.JsonClass

/**
 * id is the only parameter without a default, so JSON lacking "id" fails to parse while every
 * other field may be absent.
 */
@JsonClass(generateAdapter = true)
data class Card(
    val actions: Actions? = null,
    val attributes: Attributes? = null,
    val availabilityBadge: AvailabilityBadge? = null,
    val content: Content? = null,
    val contentTypeBadge: ContentTypeBadge? = null,
    val detailTags: List<DetailTag>? = null,
    val id: String,
    val metadataTags: List<MetadataTag>? = null,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val thumbnail: Thumbnail? = null,
    val logo: Thumbnail? = null,
    val type: String? = null,
    val cards: List<Card>? = null,
    val header: Header? = null
) : Cardable
