package com.jalnovo.sdk.media

import com.jalnovo.sdk.media.drm.DrmType

/**
 * What to play: the playback URL (its templates are filled from the media service's link), the
 * content's id, how ads are inserted, the ad tracking values, the DRM asked for and the player's
 * [MediaPreferences].
 */
data class MediaDescriptor @JvmOverloads constructor(
    val playbackUrl: String,
    val contentId: String,
    val assetInsertionStrategy: AssetInsertionStrategy = AssetInsertionStrategy.NONE,
    val adTracking: Map<String, String>? = null,
    val drmType: DrmType? = null,
    private val preferences: MediaPreferences? = null,
    val baseDeviceCapabilityOverride: String? = null,
    val playbackInitiationContext: PlaybackInitiationContext? = null
) {
    val mediaPreferences: MediaPreferences?
        get() = preferences
}
