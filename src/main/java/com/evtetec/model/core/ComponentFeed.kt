/*
 * Bundles a feed's nullable lead card, cards, metadata, paging info, reflection and title.
 */
package com.evtetec.model.core

data class ComponentFeed(
    val lead: Card?,
    val cards: List<Card>?,
    val metadata: Metadata?,
    val pageInfo: PageInfo?,
    val reflection: String?,
    val title: String?
)
