/*
 * Carries the same five nullable playback flags as PlaybackSettings in a separate type, also with
 * a Moshi adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaybackSettingsInput(
    val autoplay: Boolean?,
    val backgroundVideo: Boolean?,
    val prefer133: Boolean?,
    val previewAudioOnHome: Boolean?,
    val previewVideoOnHome: Boolean?
)
