package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.jalnovo.sdk.advertising.LimitAdTrackingEnabled
import com.squareup.moshi.JsonClass

/**
 * The ad-tracking part of a playback selection: whether ad tracking is limited and the device's ad id.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PlaybackSelectionAdTracking(
    val limitAdTrackingEnabled: LimitAdTrackingEnabled,
    val deviceAdId: String?
)
