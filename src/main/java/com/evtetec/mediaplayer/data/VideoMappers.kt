/*
 * Converts a Video into the player's MediaData, building share content only when the video carries
 * share data.
 */
package com.evtetec.mediaplayer.data

import com.evtetec.player.data.MediaData
import com.evtetec.player.data.TrackingData
import com.evtetec.share.ShareContent
import com.solrotix.model.componentfeed.Video

/**
 * Maps a [Video] object to a [MediaData] object.
 */
fun Video.toPlayerData(): MediaData {
    // Missing URLs and headline become empty strings, while tracking fields stay null when
    // tracking is absent.
    return MediaData(
        id = this.id.toString(),
        adStreamUrl = this.progressiveUrl.orEmpty(),
        adFreeStreamUrl = this.sourceUrl.orEmpty(),
        durationMilliseconds = this.durationMillis,
        title = this.headline.orEmpty(),
        thumbnailUrl = this.thumbnail,
        posterImage = this.posterImage,
        share = this.toShareModel(),
        trackingData = TrackingData(
            coverageType = this.tracking?.coverageType,
            sportName = this.tracking?.sportName,
            leagueName = this.tracking?.leagueName,
            trackingName = this.tracking?.trackingName
        )
    )
}

/**
 * Extension function on [Video] to get associated [ShareContent].
 */
fun Video.toShareModel(): ShareContent? {
    this.share?.let {
        // The share headline fills both of the first two ShareContent arguments; a missing share
        // URL becomes empty.
        return ShareContent(it.headline, it.headline,
            url = it.shareUrl.orEmpty())
    }
    // Reached only when the video has no share data.
    return null
}
