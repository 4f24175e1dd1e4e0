/*
 * Holds the audio and subtitle rendition lists. Its no-argument constructor yields two empty
 * lists, and PlaybackRenditionsJsonAdapter reads it from JSON.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.jalnovo.sdk.media.AudioRendition
import com.jalnovo.sdk.media.SubtitleRendition
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PlaybackRenditions(
        val audio: List<AudioRendition>,
        val subtitles: List<SubtitleRendition>) {

    constructor() : this(emptyList(), emptyList())
}
