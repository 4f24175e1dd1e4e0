/*
 * Captures the state at a presentation type change as an immutable value: bitrates, optional audio
 * details, the chosen audio and subtitle renditions and subtitle visibility. adMetadata defaults
 * to null, so callers may omit it.
 */
package com.jalnovo.sdk.media.qoe.player.events

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdMetadata
import com.jalnovo.sdk.media.AudioRendition
import com.jalnovo.sdk.media.SubtitleRendition
import com.jalnovo.sdk.media.qoe.PresentationType

data class PresentationTypeChangedEvent(
    val presentationType: PresentationType,
    val videoBitrate: Long,
    val videoBitrateAverage: Long,
    val audioBitrate: Long,
    val audioChannels: Int?,
    val audioCodec: String?,
    val audio: AudioRendition?,
    val subtitle: SubtitleRendition?,
    val areSubtitlesVisible: Boolean?,
    val adMetadata: AdMetadata? = null
)
