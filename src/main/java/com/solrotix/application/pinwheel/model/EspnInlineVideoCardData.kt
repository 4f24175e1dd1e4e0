/*
 * Adapts a Video to InlineCardData, reading id, content type, headline and thumbnail from the
 * video on each access. Action, description, availability badge, progress and secondary text
 * styles are always null.
 */
package com.solrotix.application.pinwheel.model

import com.evtetec.model.core.AvailabilityBadge
import com.evtetec.model.core.Progress
import com.evtetec.widget.styleabletext.StylingInfo
import com.melrolio.pinwheel.data.ContentType
import com.solrotix.application.pinwheel.model.data.InlineCardData
import com.solrotix.application.pinwheel.model.data.MediaBadge
import com.solrotix.application.pinwheel.model.data.MediaBadgeLocation
import com.solrotix.application.pinwheel.model.data.MediaBadgeType
import com.solrotix.model.common.failSafeId
import com.solrotix.model.componentfeed.Video
import com.solrotix.application.pinwheel.model.data.toContentType

/**
 * Data implementation for inline video cards. All video cards display the VIDEO media badge.
 */
data class EspnInlineVideoCardData(
    private val videoData: Video
) : InlineCardData {
    override val id: String
        get() = videoData.failSafeId()

    override val contentType: ContentType
        get() = videoData.toContentType()

    override val headline: String?
        get() = videoData.headline

    override val contentAction: String?
        get() = null

    override val thumbnail: String?
        get() = videoData.thumbnail

    override val description: String?
        get() = null

    override val availabilityBadge: AvailabilityBadge?
        get() = null

    override val progress: Progress?
        get() = null

    /**
     * Unlike the getters above, this badge is built once when the object is constructed, and the
     * same instance is returned on every read. As a body property it takes no part in the data
     * class equals, hashCode or copy, which depend only on videoData.
     */
    override val mediaBadge: MediaBadge = MediaBadge(
        location = MediaBadgeLocation.CENTER,
        type = MediaBadgeType.VIDEO
    )

    override val secondaryTextStyles: List<StylingInfo>?
        get() = null
}
