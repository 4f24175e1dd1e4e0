/*
 * Holds a user's language, audio-description and subtitle settings. @JsonClass asks Moshi to build
 * its adapter, and every property is nullable.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguagePreferences(
    val appLanguage: String?,
    val playbackLanguage: String?,
    val preferAudioDescription: Boolean?,
    val preferSDH: Boolean?,
    val subtitleAppearance: SubtitleAppearance?,
    val subtitleLanguage: String?,
    val subtitlesEnabled: Boolean?,
)
