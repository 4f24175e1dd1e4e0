/*
 * Groups playback settings: intent, product type, pre-buffering, offline and snapshot flags, plus
 * the ids and maps that PlaybackContext also exposes.
 */
package com.jalnovo.sdk.media

import com.jalnovo.sdk.media.qoe.ProductType

data class PlaybackContextOptions(
        val playbackIntent: PlaybackIntent,
        val productType: ProductType,
        val isPreBuffering: Boolean,
        val offline: Boolean,
        val interactionId: String?,
        val contentKeys: Map<String, String>,
        val data: Map<String, Any>,
        val playbackSnapshotsEnabled: Boolean,
        val startupContext: Map<String, Any>?,
        val pqmVersion: String?,
        val pqmGroupId: String?)
