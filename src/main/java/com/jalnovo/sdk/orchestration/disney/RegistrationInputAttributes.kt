package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Optional information having to do with an account for which registration is being required.
 * @param avatar Optional avatar to use with this account
 * @param languagePreferences Optional preferences around subtitle language and audio language
 * @param legalAssertions Optional list of legal assertions to be applied to the registered account
 * @param playbackSettings Optional arguments which affect playback
 */
@JsonClass(generateAdapter = true)
data class RegistrationInputAttributes(
        val avatar: AvatarInput?,
        val languagePreferences: LanguagePreferencesInput?,
        val legalAssertions: List<String>?,
        val playbackSettings: PlaybackSettingsInput?,

        /**
         * True if this account should be treated as a children's account
         */
        val kidsModeEnabled: Boolean?,
        val groupWatch: GroupWatchInput?,
        val parentalControls: ParentalControlsInput?
)
