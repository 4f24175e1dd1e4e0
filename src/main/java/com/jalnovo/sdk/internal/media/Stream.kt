/*
 * Maps a JSON object whose "stream" key fills hlsPlaylists, alongside tracking maps, a playhead
 * and optional thumbnails. The no-argument constructor uses default-constructed values and leaves
 * thumbnails null.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.MediaThumbnailLinks
import com.jalnovo.sdk.media.MediaPlayhead
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Stream(
    @Json(name = "stream")
    val hlsPlaylists: MediaPayloadStreamV5,
    val tracking: Map<String, Map<String, Any>>,
    val playhead: MediaPlayhead = MediaPlayhead(),
    val thumbnails: MediaThumbnailLinks? = null
) {
    constructor() : this(MediaPayloadStreamV5(), emptyMap(), MediaPlayhead())
}
