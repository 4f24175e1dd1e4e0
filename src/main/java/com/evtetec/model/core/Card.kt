/*
 * Describes one displayable card as a tree: cards holds nested child cards of the same type, and
 * only id is required while every other part may be null.
 */
package com.evtetec.model.core

data class Card(
    val actions: Actions?,
    val attributes: Attributes?,
    val availabilityBadge: AvailabilityBadge?,
    val cards: List<Card>?,
    val content: Content?,
    val contentTypeBadge: ContentTypeBadge?,
    val detailTags: List<DetailTag>?,
    val footer: GroupCardSection?,
    val header: GroupCardSection?,
    val id: String,
    val metadataTags: List<Any>?,
    val primaryText: String?,
    val secondaryText: String?,
    val thumbnail: Thumbnail?,
    val type: String?,
)
