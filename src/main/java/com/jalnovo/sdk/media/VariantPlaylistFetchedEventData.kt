package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * QoS data of a fetched variant (media) playlist: the variant's bandwidths, audio channels, name,
 * language, type, resolution and frame rate, and the request that fetched it.
 */
@JsonClass(generateAdapter = true)
@Keep
data class VariantPlaylistFetchedEventData(
    override val playbackSessionId: String?,
    val offline: Boolean,
    val averageBandwidth: Int?,
    val bandwidth: Int?,
    val channels: String?,
    val name: String?,
    val language: String?,
    val type: String?,
    val resolution: String?,
    val frameRate: Double?,
    val serverRequest: ServerRequest?
) : BaseQosClientData
