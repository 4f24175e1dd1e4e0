package com.solrotix.articleviewer.engine

import com.evtetec.player.data.MediaData
import com.evtetec.player.data.TrackingData
import com.evtetec.share.ShareContent
import com.solrotix.model.componentfeed.Video

/**
 *  Whether containing media data that also isn't null or blank.
 * */
fun Video.hasPlayableContent() = id != null &&
        (!progressiveUrl.isNullOrBlank() || !sourceUrl.isNullOrBlank())

/**
 * Convert to MediaData for use with the Player API.
 *
 * Defaults empty string for null mp4, smil and headline values.
 *
 * @return the [MediaData], or null without playable content
 */
fun Video.toPlayerData(): MediaData? =
    when (hasPlayableContent()) {
        // Past this branch, at least one of progressiveUrl and sourceUrl is non-blank. The other
        // one may become an empty string.
        false -> null
        else -> MediaData(
            id = id.toString(),
            adStreamUrl = progressiveUrl.orEmpty(),
            adFreeStreamUrl = sourceUrl.orEmpty(),
            thumbnailUrl = thumbnail,
            title = headline.orEmpty(),
            secondaryTitle = description,
            posterImage = posterImage,
            durationMilliseconds = durationMillis,
            share = toShareData(),
            trackingData = toTrackingData()
        )
    }

/**
 * A share URL wins over the web link. Each branch takes its headline from the same source as its
 * URL.
 */
fun Video.toShareData(): ShareContent? =
    when {
        share?.shareUrl != null ->
            ShareContent(
                title = share?.headline,
                message = share?.headline,
                url = share?.shareUrl.orEmpty()
            )
        links?.web?.href != null ->
            ShareContent(
                title = headline,
                message = headline,
                url = links?.web?.href.orEmpty()
            )
        else -> null
    }

/**
 * Never returns null. Every field is null when tracking is absent.
 */
fun Video.toTrackingData() = TrackingData(
    coverageType = tracking?.coverageType,
    sportName = tracking?.sportName,
    leagueName = tracking?.leagueName,
    trackingName = tracking?.trackingName,
    personalized = tracking?.isPersonalized,
)
