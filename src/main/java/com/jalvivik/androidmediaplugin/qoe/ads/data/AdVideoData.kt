/*
 * Holds six required video properties: codec, range and resolution as strings, two Long bitrates
 * and a Double frame rate.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdVideoData(
    val playlistVideoCodec: String,
    val playlistVideoRange: String,
    val videoBitrate: Long,
    val videoAverageBitrate: Long,
    val playlistResolution: String,
    val playlistFrameRate: Double
)
