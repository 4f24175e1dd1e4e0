package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.PlaybackContext
import com.jalnovo.sdk.plugin.Extension

/**
 * The media service client the media API fetches through (the media module provides it; the online
 * one is [DefaultOnlineMediaClientBlocking]), looked up as an [Extension].
 */
interface MediaClientBlocking : Extension {

    /** The media item of [descriptor] for [playbackContext], or null when the service sent no payload. */
    fun getMediaItem(
        transaction: ServiceTransaction,
        descriptor: MediaDescriptor,
        playbackContext: PlaybackContext?
    ): MediaItem?
}
