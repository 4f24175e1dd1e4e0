package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.jalnovo.sdk.MediaThumbnailLinks
import com.jalnovo.sdk.media.MediaPlayhead
import com.squareup.moshi.JsonClass

/**
 * stream and tracking have no defaults, so the JSON adapter rejects payloads that lack them.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class MediaPayload(
    val stream: MediaPayloadStream,
    val tracking: Map<String, Map<String, Any?>>,
    val playhead: MediaPlayhead = MediaPlayhead(),
    val thumbnails: MediaThumbnailLinks? = null,
) {
    // Empty payload with default stream, no tracking data and a default playhead
    constructor() : this(MediaPayloadStream(), mapOf(), MediaPlayhead())
}
