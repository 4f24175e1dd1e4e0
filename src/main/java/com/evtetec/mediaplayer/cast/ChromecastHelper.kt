package com.evtetec.mediaplayer.cast

import android.net.Uri
import com.evtetec.log.DevLog
import com.evtetec.mediaplayer.data.ChromecastMediaInformation
import com.evtetec.mediaplayer.data.ChromecastOptionProviderConfiguration
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.MediaPlaybackData
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.common.images.WebImage
import org.json.JSONObject

private const val MIME_TYPE_VIDEO = "application/x-mpegurl"

/**
 * Builds the cast options from the configuration: notification actions, the activity opened from
 * the notification, receiver id, session resume and reconnection.
 */
fun createCastOptionBuilder(chromecastOptionProviderConfiguration: ChromecastOptionProviderConfiguration): CastOptions {
    // compactViewActions are indices into notificationActionsList, so each must be a valid
    // position in that list.
    val notificationOptions = NotificationOptions.Builder()
        .setActions(
            chromecastOptionProviderConfiguration.notificationActionsList,
            chromecastOptionProviderConfiguration.compactViewActions.toIntArray()
        )
        .setTargetActivityClassName(
            chromecastOptionProviderConfiguration.notificationTargetActivity
        )
        .build()
    val mediaOptions = CastMediaOptions.Builder()
        .setNotificationOptions(notificationOptions).build()

    return CastOptions.Builder()
        .setReceiverApplicationId(chromecastOptionProviderConfiguration.applicationId)
        .setResumeSavedSession(chromecastOptionProviderConfiguration.resumeSavedSession)
        .setEnableReconnectionService(chromecastOptionProviderConfiguration.enableReconnection)
        .setCastMediaOptions(mediaOptions)
        .build()
}

/**
 * setPlayPosition expects milliseconds, so seekPosition must already be in milliseconds.
 */
fun MediaPlaybackData.mediaLoadOptions(): MediaLoadOptions {
    return MediaLoadOptions.Builder()
        .setAutoplay(autoStart)
        .setPlayPosition(seekPosition)
        .build()
}

/**
 * A missing duration is sent as 0. The stream URL is always the ad stream URL. Every item is
 * declared an M3U playlist via MIME_TYPE_VIDEO.
 */
fun MediaData.toMediaInfo(): MediaInfo =
    buildMediaInformation(
        ChromecastMediaInformation(
            title, buildMediaMetaData(title, thumbnailUrl, posterImage),
            durationMilliseconds ?: 0, adStreamUrl, MIME_TYPE_VIDEO
        )
    )

/**
 * Creates a [MediaInfo] from the properties of a [ChromecastMediaInformation]
 * @param chromecastMediaInformation the media information used to build the [MediaInfo]
 * @return the [MediaInfo]
 */
private fun buildMediaInformation(chromecastMediaInformation: ChromecastMediaInformation): MediaInfo {
    // The stream type is always buffered, never live. The subtitle is sent in custom data under
    // the "description" key.
    return MediaInfo.Builder(chromecastMediaInformation.streamUrl)
        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
        .setMediaTracks(chromecastMediaInformation.tracks)
        .setContentType(chromecastMediaInformation.mimeType)
        .setMetadata(chromecastMediaInformation.mediaMetadata)
        .setCustomData(customData(chromecastMediaInformation.subTitle))
        .setStreamDuration(chromecastMediaInformation.durationMilliseconds)
        .build()
}

/**
 * Build the media metadata which will be shown in the Chromecast's notification center
 * @param title title of the media
 * @param imgUrl the image representing the media, e.g. the poster image, thumbnail or a show image
 * @param posterImageUrl same as imgUrl, e.g. this can be used to set another value than the thumbnail
 * @return the [MediaMetadata]
 */
private fun buildMediaMetaData(title: String? = null, imgUrl: String? = null, posterImageUrl: String? = null): MediaMetadata {
    val metaData = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
    metaData.putString(MediaMetadata.KEY_STUDIO, "")
    metaData.putString(MediaMetadata.KEY_TITLE, title.orEmpty())
    // The thumbnail is added before the poster, so the images are ordered thumbnail first. Each
    // one is skipped when null.
    imgUrl?.let { addImage(metaData, it) }
    posterImageUrl?.let { addImage(metaData, it) }

    return metaData
}

/**
 * Create custom data for the Chromecast
 * @param subTitle the media description
 * @return the Custom Data
 */
private fun customData(subTitle: String? = null) = JSONObject().put("description", subTitle)

/**
 * Takes a String url and transforms it into a WebImage. This WebImage is then added to a [MediaMetadata]
 * @param metadata the [MediaMetadata] object
 * @param url the url representing an image
 */
private fun addImage(metadata: MediaMetadata, url: String?) {
    // If WebImage rejects the URI with IllegalArgumentException, that image is only logged and
    // skipped, and the metadata is still built.
    try {
        metadata.addImage(WebImage(Uri.parse(url)))
    } catch (e: IllegalArgumentException) {
        DevLog.warn(e, "Failed to create a web image to be added to chromecast. Url: $url")
    }
}
