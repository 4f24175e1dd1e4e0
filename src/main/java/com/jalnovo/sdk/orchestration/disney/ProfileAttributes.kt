/*
 * Optional profile settings decoded by a Moshi-generated adapter; every property is nullable, so
 * any key may be missing or null in the JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class ProfileAttributes(
    val avatar: ProfileAvatar?,
    val isDefault: Boolean?,
    val kidsModeEnabled: Boolean?,
    val languagePreferences: LanguagePreferences?,
    val playbackSettings: PlaybackSettings?,
    val groupWatch: GroupWatch?,
    val parentalControls: ParentalControls?
)
