/*
 * Bundles six profile settings that are each nullable, so any subset can be supplied, and a
 * Moshi-generated adapter serializes them to JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisneyProfileAttributesInput(
    val avatar: AvatarInput?,
    val kidsModeEnabled: Boolean?,
    val languagePreferences: LanguagePreferencesInput?,
    val playbackSettings: PlaybackSettingsInput?,
    val groupWatch: GroupWatchInput?,
    val parentalControls: ParentalControlsInput?,
)
