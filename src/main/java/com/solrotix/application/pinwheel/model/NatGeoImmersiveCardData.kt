/*
 * Adapts a component-feed Card to the immersive-card and premium-card interfaces by reading each
 * display field from the wrapped card. The id, content type, detail tags, availability badge and
 * premium flag are computed once when the object is built. The image, headline and description
 * getters read the card again on every access. The content type comes from the Card extension
 * below, which dispatches on the card's content type string. Detail tags go through the list
 * extension, which rewrites date tags into issue labels.
 */
package com.solrotix.application.pinwheel.model

import com.evtetec.helper.app.DatePattern
import com.evtetec.helper.app.dateWithTimeZone
import com.melrolio.pinwheel.data.ArticleContent
import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.ExternalWebContent
import com.melrolio.pinwheel.data.IssueContent
import com.melrolio.pinwheel.data.PhotoContent
import com.melrolio.pinwheel.data.PhotoGalleryContent
import com.melrolio.pinwheel.data.UnknownContent
import com.melrolio.pinwheel.data.VideoContent
import com.solrotix.application.pinwheel.model.data.CardContentType
import com.solrotix.application.pinwheel.model.data.CardDetailTag
import com.solrotix.application.pinwheel.model.data.ImmersiveCardData
import com.solrotix.application.pinwheel.model.data.MediaBadge
import com.solrotix.application.pinwheel.model.data.PremiumCard
import com.solrotix.application.pinwheel.model.data.SourceLabel
import com.solrotix.application.pinwheel.model.data.contentTypeFromString
import com.solrotix.model.componentfeed.Card
import com.solrotix.model.componentfeed.DetailTag
import com.solrotix.model.componentfeed.DetailTagType

/**
 * Immersive card data wrapper around ESPN Card model, with NatGeo specific attribute retrieval
 */
data class NatGeoImmersiveCardData(
    private val card: Card,
    override val carouselCard: Boolean = false
) : ImmersiveCardData, PremiumCard {

    override val id: String = card.id

    /**
     * Always null, as is sourceLabel below, so this card never shows a media badge or source
     * label.
     */
    override val mediaBadge: MediaBadge? = null

    override val sourceLabel: SourceLabel? = null

    override val backgroundImage: String?
        get() = card.thumbnail?.url

    /**
     * Computed once at construction; a card with no content, or with content that has no type,
     * yields UnknownContent.
     */
    override val contentType: ContentType = card.toContentType()

    override val headline: String?
        get() = card.primaryText

    override val description: String?
        get() = card.secondaryText

    /**
     * Null when the card has no detail tags; otherwise tags without a title are dropped, so the
     * list can be empty.
     */
    override val cardDetailTags: List<CardDetailTag>? = card.detailTags?.toDetailsTagList()

    val availabilityBadge: String? = card.availabilityBadge?.icon

    /**
     * False when attributes are missing or premium is null, so only an explicit true marks the
     * card premium.
     */
    override val premium: Boolean = card.attributes?.premium == true
}

/**
 * Transforms detail tags into a list of card detail tags.
 * For date tag types, format the date for presentation
 */
internal fun List<DetailTag>.toDetailsTagList(): List<CardDetailTag>? {
    // Tags with a null title are skipped, and the result is never null despite the nullable return
    // type. A date tag's title is passed to dateWithTimeZone with the UTC and SHORT_MONTH_YEAR
    // patterns, and the output is wrapped as "From the … issue".
    return mapNotNull { tag ->
        tag.title?.let { title ->
            CardDetailTag(
                tagText = if (tag.type == DetailTagType.DATE.type) {
                    "From the ${dateWithTimeZone(DatePattern.UTC, DatePattern.SHORT_MONTH_YEAR, title, useLocalTimeZone = false)} issue"
                } else title
            )
        }
    }
}

/**
 * Create Content Type from Card
 * @return ContentType
 */
internal fun Card.toContentType(): ContentType {
    // Read once into a local so the null check and the dispatch below use the same object.
    val content = this.content
    if (content?.type == null) {
        return UnknownContent()
    }

    // Only ISSUE maps to IssueContent here, so a MAGAZINE result falls to the else branch and
    // becomes UnknownContent, unlike the three-argument toContentType.
    return when (contentTypeFromString(content.type)) {
        CardContentType.ACTION, CardContentType.ARTICLE -> ArticleContent(id = content.id)
        CardContentType.GALLERY -> PhotoGalleryContent(id = content.id)
        CardContentType.PHOTO -> PhotoContent(id = content.id)
        // The URL comes from the card's tap action and becomes an empty string when the card has
        // no actions or no tap.
        CardContentType.INTERACTIVE -> ExternalWebContent(
            id = content.id,
            url = this.actions?.tap?.action ?: ""
        )

        CardContentType.ISSUE -> IssueContent(id = content.id)
        CardContentType.VIDEO -> VideoContent(id = content.id)
        else -> UnknownContent()
    }
}
