/*
 * Pairs audio and subtitle rendition lists as one Moshi-mapped object; the no-argument constructor
 * leaves both lists empty.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.media.AudioRendition
import com.jalnovo.sdk.media.SubtitleRendition
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Renditions(
    val audio: List<AudioRendition>,
    val subtitles: List<SubtitleRendition>
) {
    constructor() : this(emptyList(), emptyList())
}
