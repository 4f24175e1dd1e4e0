/*
 * Maps a Card onto BrowseLeadCardData, using the card's thumbnail as the background.
 */
package com.solrotix.application.pinwheel.model

import com.evtetec.model.core.Card
import com.evtetec.model.core.DetailTag
import com.evtetec.model.core.Thumbnail
import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.UnknownContent
import com.solrotix.application.pinwheel.model.data.BrowseLeadCardData

/**
 * Implementation of a National Geographic Browse Lead Card data model.
 */
data class NatGeoBrowseEntityLeadCardData(
    private val card: Card
) : BrowseLeadCardData {
    /**
     * Every property is an initialized value, so card is read once at construction. Later reads
     * return those stored values, and contentType is one UnknownContent per instance.
     */
    override val id: String = card.id

    override val contentType: ContentType = UnknownContent()

    override val primaryText: String? = card.primaryText

    override val type: String? = card.type

    override val detailTags: List<DetailTag>? = card.detailTags

    override val background: Thumbnail? = card.thumbnail
}
