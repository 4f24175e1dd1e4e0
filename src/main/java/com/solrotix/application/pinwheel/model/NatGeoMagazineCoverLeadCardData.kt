/*
 * Wraps a feed Card as MagazineCoverLeadCardData, copying its text, id and detail tags and
 * converting its thumbnail and logo with toThumbnail. The two actions come from the caller and
 * default to null.
 */
package com.solrotix.application.pinwheel.model

import com.evtetec.model.core.Thumbnail
import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.UnknownContent
import com.solrotix.application.pinwheel.model.data.LeadCardAction
import com.solrotix.application.pinwheel.model.data.MagazineCoverLeadCardData
import com.solrotix.application.pinwheel.model.data.mapping.toThumbnail
import com.solrotix.model.componentfeed.Card
import com.solrotix.model.componentfeed.DetailTag

data class NatGeoMagazineCoverLeadCardData(
    private val card: Card,
    override val viewAction: LeadCardAction? = null,
    override val action: LeadCardAction? = null
) : MagazineCoverLeadCardData {
    override val id: String = card.content?.id ?: card.id
    override val type: String? = card.content?.type
    override val secondaryText: String? = card.secondaryText
    override val primaryText: String? = card.primaryText
    override val coverUrl: String? = card.content?.cover?.url
    /**
     * Reads the same content cover as coverUrl, so the two are always equal.
     */
    override val backgroundUrl: String? = card.content?.cover?.url
    /**
     * Fixed no matter what the content type string says, unlike type above.
     */
    override val contentType: ContentType = UnknownContent()
    override val detailTags: List<DetailTag>? = card.detailTags
    override val thumbnail: Thumbnail? = card.thumbnail?.toThumbnail()
    override val logo: Thumbnail? = card.logo?.toThumbnail()
}
