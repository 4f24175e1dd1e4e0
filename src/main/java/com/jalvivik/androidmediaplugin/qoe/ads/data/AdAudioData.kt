/*
 * Holds four required audio fields; the Moshi annotation requests a generated adapter,
 * AdAudioDataJsonAdapter below.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdAudioData(
    val playlistAudioChannels: Int,
    val playlistAudioCodec: String,
    val playlistAudioLanguage: String,
    val playlistAudioName: String
)
