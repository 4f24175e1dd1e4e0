/*
 * Wraps a feed Card as MagazineEntityLeadCardData, with up to three caller-supplied actions plus
 * an optional canonical URL and subscription disclaimer. The cover comes from the content cover,
 * while the background comes from the card thumbnail.
 */
package com.solrotix.application.pinwheel.model

import com.melrolio.pinwheel.data.ArticleContent
import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.IssueContent
import com.melrolio.pinwheel.data.UnknownContent
import com.solrotix.application.pinwheel.model.data.LeadCardAction
import com.solrotix.application.pinwheel.model.data.MagazineEntityLeadCardData
import com.solrotix.model.componentfeed.Card
import com.solrotix.model.componentfeed.DetailTag

data class NatGeoMagazineEntityLeadCardData(
    private val card: Card,
    override val action1: LeadCardAction? = null,
    override val action2: LeadCardAction? = null,
    override val action3: LeadCardAction? = null,
    override val canonicalUrl: String? = null,
    override val subscriptionDisclaimer: String? = null
) : MagazineEntityLeadCardData {
    /**
     * The content id wins when present; otherwise the card's own id is used.
     */
    override val id: String = card.content?.id ?: card.id
    override val type: String? = card.content?.type
    override val secondaryText: String? = card.secondaryText
    override val primaryText: String? = card.primaryText
    override val coverUrl: String? = card.content?.cover?.url
    // Falls back to the 2x3 crop when the thumbnail has no direct url
    override val backgroundUrl: String? = card.thumbnail?.url ?: card.thumbnail?.crops?.find {
        it.name == "2x3"
    }?.url
    /**
     * Declared after id, so IssueContent and ArticleContent get the resolved value. Any other or
     * missing type, such as interactive, becomes UnknownContent.
     */
    override val contentType: ContentType = when (card.content?.type) {
        "issue" -> IssueContent(id)
        "article" -> ArticleContent(id)
        else -> UnknownContent()
    }
    override val detailTags: List<DetailTag>? = card.detailTags
}
