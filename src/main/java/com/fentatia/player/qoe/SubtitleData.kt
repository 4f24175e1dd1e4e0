package com.fentatia.player.qoe

import com.jalnovo.sdk.media.SubtitleRendition
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSubtitleData

/**
 * The subtitle track the player shows, as QoEDataComposer.getSubtitleData reads it for QoE events:
 * [visible] is false (and the rest null) when no subtitle is selected; [notForced] is false for a
 * forced-only track.
 */
data class SubtitleData(
    val visible: Boolean,
    val notForced: Boolean?,
    val name: String?,
    val language: String?
) {
    fun toAdSubtitleData() = AdSubtitleData(visible, language, name)

    /** Null unless a subtitle with a name and a language is shown. */
    fun toSubtitleRendition(): SubtitleRendition? =
        if (visible && name != null && language != null) SubtitleRendition(name, language, notForced == false) else null
}
