package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.media.PlaybackContext
import com.jalnovo.sdk.media.qoe.ProductType

/** The playback context the media API initializes: one playback session id per context. */
internal data class DefaultPlaybackContext(
    override val contentKeys: Map<String, String>,
    override val data: Map<String, Any>,
    override val interactionId: String?,
    override val offline: Boolean,
    override val playbackSessionId: String?,
    override val platformId: String,
    override val productType: ProductType,
    override val startupContext: Map<String, Any>?,
    override val pqmVersion: String?,
    override val pqmGroupId: String?
) : PlaybackContext
