package com.jalnovo.sdk.configuration.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The available configuration parameters for the Snapshot Event feature.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PlaybackSnapshotEventConfiguration(
    val minimumBatchSize: Int = 10,
    val featureId: String? = null
)
