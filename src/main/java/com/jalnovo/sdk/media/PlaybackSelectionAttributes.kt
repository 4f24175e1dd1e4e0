/*
 * Holds playback selection attributes, all nullable, and Moshi generates a JSON adapter for it.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.jalnovo.sdk.configuration.media.Protocol
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlaybackSelectionAttributes (
    val audioTypes: List<AudioType>?,
    @Json(name = "videoRanges")
    val hdrTypes: List<HdrType>?,
    val resolution: VideoResolution?,
    val codecs: CodecAttributes?,
    val protocol: Protocol?,
    val ads: String?,
    val frameRates: List<Double>?,
    val assetInsertionStrategy: String?,
    val playbackInitializationContext: PlaybackInitiationContext?,
    val slugDuration: SlugDuration?
)
