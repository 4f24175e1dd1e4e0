/*
 * Has the same seven properties as LanguagePreferences but nests SubtitleAppearanceInput for
 * subtitleAppearance. All of its properties are nullable, and Moshi builds its adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguagePreferencesInput(
    val appLanguage: String?,
    val playbackLanguage: String?,
    val preferAudioDescription: Boolean?,
    val preferSDH: Boolean?,
    val subtitleAppearance: SubtitleAppearanceInput?,
    val subtitleLanguage: String?,
    val subtitlesEnabled: Boolean?,
)
