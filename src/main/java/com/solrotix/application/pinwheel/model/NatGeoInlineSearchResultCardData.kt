/*
 * Holds presentational data for an inline search result card and derives its content type and
 * media badge from raw strings. Both derived fields are computed once from constructor values by
 * the top-level helpers below. The raw type name, content id and media icon stay private. The
 * helpers follow the same CardContentType dispatch as the Card-based conversion but take plain
 * values.
 */
package com.solrotix.application.pinwheel.model

import com.evtetec.model.core.AvailabilityBadge
import com.evtetec.model.core.Progress
import com.evtetec.widget.styleabletext.StylingInfo
import com.melrolio.pinwheel.data.ArticleContent
import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.ExternalWebContent
import com.melrolio.pinwheel.data.IssueContent
import com.melrolio.pinwheel.data.PhotoContent
import com.melrolio.pinwheel.data.PhotoGalleryContent
import com.melrolio.pinwheel.data.UnknownContent
import com.melrolio.pinwheel.data.VideoContent
import com.solrotix.application.pinwheel.model.data.CardContentType
import com.solrotix.application.pinwheel.model.data.InlineCardData
import com.solrotix.application.pinwheel.model.data.MediaBadge
import com.solrotix.application.pinwheel.model.data.MediaBadgeLocation
import com.solrotix.application.pinwheel.model.data.MediaBadgeType
import com.solrotix.application.pinwheel.model.data.PremiumCard
import com.solrotix.application.pinwheel.model.data.contentTypeFromString

/**
 * Presentational data for Inline Search Cards
 */
data class NatGeoInlineSearchResultCardData(
    override val id: String,
    override val headline: String?,
    override val description: String? = null,
    override val thumbnail: String?,
    override val contentAction: String?,
    override val secondaryTextStyles: List<StylingInfo>?,
    private val contentTypeName: String?,
    private val contentId: String?,
    override val premium: Boolean = false,
    private val mediaIcon: String? = null,
    override val progress: Progress? = null,
    override val availabilityBadge: AvailabilityBadge? = null
) : InlineCardData, PremiumCard {

    /**
     * Derived at construction; contentAction doubles as the URL for interactive content, and a
     * null contentId gives UnknownContent whatever the type name.
     */
    override val contentType: ContentType = toContentType(contentTypeName, contentId, contentAction)

    override val mediaBadge: MediaBadge? = toMediaBadge(mediaIcon)
}

internal fun toContentType(type: String?, id: String?, contentAction: String?): ContentType {
    // A missing id returns UnknownContent before the type is looked at. For example, a type that
    // resolves to VIDEO with a null id still gives UnknownContent.
    return if (id == null) UnknownContent()
    else when (contentTypeFromString(type)) {
        CardContentType.ACTION, CardContentType.ARTICLE -> ArticleContent(id = id)
        CardContentType.GALLERY -> PhotoGalleryContent(id = id)
        CardContentType.PHOTO -> PhotoContent(id = id)
        // A null contentAction becomes an empty URL rather than falling back to UnknownContent.
        CardContentType.INTERACTIVE -> ExternalWebContent(
            id = id,
            url = contentAction ?: ""
        )

        // Both ISSUE and MAGAZINE map to IssueContent.
        CardContentType.ISSUE, CardContentType.MAGAZINE -> IssueContent(id = id)
        CardContentType.VIDEO -> VideoContent(id = id)
        else -> UnknownContent()
    }
}

internal fun toMediaBadge(icon: String?): MediaBadge? {
    // Exact, case-sensitive string match. Each recognized icon places the badge at the bottom, and
    // a null or any other string yields no badge.
    return when (icon) {
        "badge:video" -> MediaBadge(MediaBadgeLocation.BOTTOM, MediaBadgeType.VIDEO)
        "badge:photo" -> MediaBadge(MediaBadgeLocation.BOTTOM, MediaBadgeType.PHOTO)
        "badge:photoGallery" -> MediaBadge(
            MediaBadgeLocation.BOTTOM,
            MediaBadgeType.PHOTO_GALLERY
        )

        "badge:image" -> MediaBadge(MediaBadgeLocation.BOTTOM, MediaBadgeType.IMAGE)
        else -> null
    }
}
