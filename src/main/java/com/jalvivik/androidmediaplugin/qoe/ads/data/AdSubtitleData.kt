/*
 * Holds a required subtitle visibility flag plus an optional playlist subtitle language and name.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdSubtitleData(
    val subtitleVisibility: Boolean,
    val playlistSubtitleLanguage: String?,
    val playlistSubtitleName: String?
)
