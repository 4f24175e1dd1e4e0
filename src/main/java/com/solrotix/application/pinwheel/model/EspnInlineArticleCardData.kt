/*
 * Adapts an Article to the InlineCardData contract. Id, content type, headline and thumbnail are
 * read from the article through getters on every access. Every other field is fixed at null, so
 * inline article cards carry no action, description, badges, progress or secondary text styles.
 */
package com.solrotix.application.pinwheel.model

import com.evtetec.model.core.AvailabilityBadge
import com.evtetec.model.core.Progress
import com.evtetec.widget.styleabletext.StylingInfo
import com.melrolio.pinwheel.data.ContentType
import com.solrotix.application.pinwheel.model.data.InlineCardData
import com.solrotix.application.pinwheel.model.data.MediaBadge
import com.solrotix.model.common.failSafeId
import com.solrotix.model.componentfeed.Article
import com.solrotix.application.pinwheel.model.data.toContentType

/**
 * Data implementation for inline article cards.
 */
data class EspnInlineArticleCardData(
    private val articleData: Article
) : InlineCardData {
    override val id: String
        get() = articleData.failSafeId()

    override val contentType: ContentType
        get() = articleData.toContentType()

    override val headline: String?
        get() = articleData.headline

    override val contentAction: String?
        get() = null

    override val thumbnail: String?
        get() = articleData.images?.x1_1

    override val description: String?
        get() = null

    override val availabilityBadge: AvailabilityBadge?
        get() = null

    override val progress: Progress?
        get() = null

    override val mediaBadge: MediaBadge?
        get() = null

    override val secondaryTextStyles: List<StylingInfo>?
        get() = null
}
