/*
 * Holds the fields an immersive article card shows, and maps a feed Article onto them through a
 * secondary constructor that leaves carouselCard false.
 */
package com.solrotix.application.pinwheel.model

import com.melrolio.pinwheel.data.ContentType
import com.solrotix.application.pinwheel.model.data.CardDetailTag
import com.solrotix.application.pinwheel.model.data.ImmersiveCardData
import com.solrotix.application.pinwheel.model.data.MediaBadge
import com.solrotix.application.pinwheel.model.data.SourceLabel
import com.solrotix.application.pinwheel.model.data.toContentType
import com.solrotix.model.common.failSafeId
import com.solrotix.model.componentfeed.Article

data class EspnImmersiveCardData(
    override val id: String,
    override val headline: String?,
    override val description: String?,
    override val backgroundImage: String?,
    override val cardDetailTags: List<CardDetailTag>?,
    override val mediaBadge: MediaBadge?,
    override val sourceLabel: SourceLabel?,
    override val contentType: ContentType,
    override val carouselCard: Boolean = false
): ImmersiveCardData {

    /**
     * A byline becomes a single detail tag, and with no byline the tags stay null rather than
     * empty. A source label is always created; when the article has none, its label and both
     * colours are null. The background comes from the images' x1_1 entry and is null when images
     * are absent, and the media badge is always null.
     */
    constructor(articleData: Article) : this(
        id = articleData.failSafeId(),
        headline = articleData.headline,
        description = articleData.description,
        backgroundImage = articleData.images?.x1_1,
        cardDetailTags = articleData.byline?.let { listOf(CardDetailTag(it)) },
        mediaBadge = null,
        sourceLabel = articleData.sourceLabel.let { SourceLabel(it?.label, it?.textColor, it?.background) },
        contentType = articleData.toContentType(),
    )
}
