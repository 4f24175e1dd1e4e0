/*
 * Extension functions turn a feed Video into the player's MediaData, carrying over its links,
 * images, headline, share details and tracking fields.
 */
package com.evtetec.mediaplayer.data

import com.evtetec.player.data.MediaData
import com.evtetec.player.data.TrackingData
import com.evtetec.share.Share
import com.solrotix.model.componentfeed.Video

/**
 * Missing hrefs and headline fall back to empty strings; the positional arguments are the
 * progressive-download href, then the source href.
 */
fun Video.toMediaData() = MediaData(
    id.toString(),
    links?.mobile?.progressiveDownload?.href ?: "",
    links?.mobile?.source?.href ?: "",
    thumbnail = thumbnail,
    posterImageThumbnail = posterImage,
    durationMilliseconds = durationMilliseconds,
    headline = headline ?: "",
    share = this.toShare(),
    trackingData = TrackingData(coverageType = tracking?.coverageType,
            sportName = tracking?.sportName,
            leagueName = tracking?.leagueName,
            trackingName = tracking?.trackingName,
            trackingId = tracking?.trackingId)
)

/**
 * Returns null when the Video has no share data; the headline fills both leading Share arguments.
 */
fun Video.toShare(): Share? =
    this.share?.let {
        Share(it.headline, it.headline, linkUrl = it.linkUrl ?: "")
    }
