/*
 * Holds five optional playback flags, each of which may be null, and asks Moshi for a JSON
 * adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaybackSettings(
    val autoplay: Boolean?,
    val backgroundVideo: Boolean?,
    val prefer133: Boolean?,
    val previewAudioOnHome: Boolean?,
    val previewVideoOnHome: Boolean?
)
