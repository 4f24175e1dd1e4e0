/*
 * Adapts an Article to StackedCardData, reading every field from the article on each access except
 * the media badge, which is never supplied.
 */
package com.solrotix.application.pinwheel.model

import com.melrolio.pinwheel.data.ContentType
import com.solrotix.application.pinwheel.model.data.MediaBadge
import com.solrotix.application.pinwheel.model.data.StackedCardData
import com.solrotix.model.common.failSafeId
import com.solrotix.model.componentfeed.Article
import com.solrotix.application.pinwheel.model.data.toContentType

/**
 * Data implementation for stacked article cards.
 */
data class EspnStackedArticleCardData(
    private val articleData: Article
) : StackedCardData {
    override val id: String
        get() = articleData.failSafeId()

    override val contentType: ContentType
        get() = articleData.toContentType()

    override val headline: String?
        get() = articleData.headline

    /**
     * Falls back in order from x5_2 to x16_9 to x3_2. With x5_2 null and x16_9 set, x16_9 is
     * returned; the result is null only when all three, or images itself, are missing.
     */
    override val thumbnail: String?
        get() = articleData.images?.x5_2 ?: articleData.images?.x16_9 ?: articleData.images?.x3_2

    override val description: String?
        get() = articleData.description

    override val mediaBadge: MediaBadge?
        get() = null
}
