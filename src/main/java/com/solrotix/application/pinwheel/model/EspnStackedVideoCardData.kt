/*
 * Adapts a Video to StackedCardData. Id, content type, headline, thumbnail and description are
 * read from the video through getters on each access, while the media badge is fixed.
 */
package com.solrotix.application.pinwheel.model

import com.melrolio.pinwheel.data.ContentType
import com.solrotix.application.pinwheel.model.data.MediaBadge
import com.solrotix.application.pinwheel.model.data.MediaBadgeLocation
import com.solrotix.application.pinwheel.model.data.MediaBadgeType
import com.solrotix.application.pinwheel.model.data.StackedCardData
import com.solrotix.model.common.failSafeId
import com.solrotix.model.componentfeed.Video
import com.solrotix.application.pinwheel.model.data.toContentType

/**
 * Data implementation for stacked video cards. All video cards display the VIDEO media badge.
 */
data class EspnStackedVideoCardData(
    private val videoData: Video
) : StackedCardData {
    override val id: String
        get() = videoData.failSafeId()

    override val contentType: ContentType
        get() = videoData.toContentType()

    override val headline: String?
        get() = videoData.headline

    override val thumbnail: String?
        get() = videoData.thumbnail

    override val description: String?
        get() = videoData.description

    /**
     * Built once per instance at construction, placed at the centre, and shared by every read. As
     * a body property it is left out of data class equality, which compares only videoData.
     */
    override val mediaBadge: MediaBadge = MediaBadge(
        location = MediaBadgeLocation.CENTER,
        type = MediaBadgeType.VIDEO
    )
}
