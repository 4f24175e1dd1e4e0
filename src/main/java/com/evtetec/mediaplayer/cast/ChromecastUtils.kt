/*
 * Turns player media and configuration into Cast SDK objects. These are a MediaInfo for loading a
 * stream, MediaMetadata with a title and images, CastOptions with notification settings, and
 * MediaLoadOptions for autoplay and start position. An image URL that fails to parse is logged and
 * left out instead of aborting the build.
 */
package com.evtetec.mediaplayer.cast

import android.annotation.SuppressLint
import android.net.Uri
import com.evtetec.log.LogRouter
import com.evtetec.mediaplayer.data.ChromecastMediaInformation
import com.evtetec.mediaplayer.data.ChromecastOptionProviderConfiguration
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.MediaPlaybackData
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.common.images.WebImage
import org.json.JSONObject

/**
 * Catching IllegalArgumentException from WebImage means one bad URL only drops that image from the
 * metadata.
 */
private fun MediaMetadata.addWebImage(url: String) {
    try {
        addImage(WebImage(Uri.parse(url)))
    } catch(e: IllegalArgumentException) {
        LogRouter.secondChannel.logException(e, "Failed to create a web image to be added to chromecast. Url: $url")
    }
}

/**
 * Always casts adStreamUrl with the HLS playlist content type. A null durationMilliseconds is
 * passed on as 0L.
 */
fun MediaData.toMediaInfoFromPlayable(): MediaInfo {
    var mediaInformation = ChromecastMediaInformation(
        title,
        buildMetadata(title, thumbnailUrl, posterImage),
        durationMilliseconds ?: 0L,
        adStreamUrl,
        "application/x-mpegurl"
    )

    return mediaInformation.toMediaInfo()
}

private fun ChromecastMediaInformation.toMediaInfo(): MediaInfo {
    // A buffered stream type marks the content as seekable, not live. The subtitle goes into
    // custom data under a description key, not into the metadata.
    return MediaInfo.Builder(streamUrl).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
        .setMediaTracks(tracks)
        .setContentType(mimeType)
        .setMetadata(mediaMetadata)
        .setCustomData(createDescriptionJson(subTitle))
        .setStreamDuration(durationMilliseconds)
        .build()
}

private fun createDescriptionJson(subTitle: String): JSONObject {
    return JSONObject().put("description", subTitle)
}

/**
 * The thumbnail is added before the poster, so when both are present it is the first image. A null
 * URL adds no image, and the studio is always set to an empty string.
 */
fun buildMetadata(title: String, imgUrl: String?, posterImageUrl: String?): MediaMetadata {
    val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
    mediaMetadata.putString(MediaMetadata.KEY_STUDIO, "")
    mediaMetadata.putString(MediaMetadata.KEY_TITLE, title)

    imgUrl?.let { mediaMetadata.addWebImage(it) }

    // Add Poster
    posterImageUrl?.let { mediaMetadata.addWebImage(it) }

    return mediaMetadata
}

@SuppressLint("VisibleForTests")
fun buildCastOptions(chromecastOptionProviderConfiguration: ChromecastOptionProviderConfiguration): CastOptions {
    // Each compact-view entry is an index into notificationActionsList, so it must point to an
    // existing action there.
    val notificationOptions = NotificationOptions.Builder()
        .setActions(chromecastOptionProviderConfiguration.notificationActionsList,
            chromecastOptionProviderConfiguration.compactViewActions.toIntArray())
        .setTargetActivityClassName(chromecastOptionProviderConfiguration.notificationTargetActivity)
        .build()

    val mediaOptions = CastMediaOptions.Builder()
        .setNotificationOptions(notificationOptions)
        .build()

    // resumeSavedSession and enableReconnection come straight from the configuration.
    return CastOptions.Builder()
        .setReceiverApplicationId(chromecastOptionProviderConfiguration.applicationId)
        .setResumeSavedSession(chromecastOptionProviderConfiguration.resumeSavedSession)
        .setEnableReconnectionService(chromecastOptionProviderConfiguration.enableReconnection)
        .setCastMediaOptions(mediaOptions)
        .build()
}

/**
 * autoStart decides whether the receiver starts playing after the load, and seekPosition is passed
 * unchanged as the start position.
 */
fun MediaPlaybackData.toLoadRequest(): MediaLoadOptions {
    return MediaLoadOptions.Builder()
        .setAutoplay(autoStart)
        .setPlayPosition(seekPosition)
        .build()
}
