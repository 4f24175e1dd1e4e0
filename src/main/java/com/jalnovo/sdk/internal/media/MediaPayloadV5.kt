/*
 * Converts a V5 media payload into MediaPayload. The stream's streaming type is picked from a
 * product type found in the tracking map, and the result is cached so repeated calls return one
 * object.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.jalnovo.sdk.MediaThumbnailLinks
import com.jalnovo.sdk.media.MediaPlayhead
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class MediaPayloadV5 @JvmOverloads constructor(
    val stream: MediaPayloadStreamV5 = MediaPayloadStreamV5(),
    val tracking: Map<String, Map<String, Any>> = emptyMap(),
    val playhead: MediaPlayhead = MediaPlayhead(),
    val thumbnails: MediaThumbnailLinks? = null
) {
    /**
     * Cache for toMediaPayload, filled on its first call.
     */
    @Transient
    private var v6Payload: MediaPayload? = null

    internal fun toMediaPayload(): MediaPayload {
        v6Payload?.let { return it }
        // If the "conviva" entry or its "productType" is missing or not a String, this falls back
        // to "VOD". A value such as "Live" makes the stream LIVE.
        val productType = tracking["conviva"]?.get("productType") as? String ?: "VOD"
        return MediaPayload(
            stream = stream.toMediaPayloadStream(productType),
            tracking = tracking,
            playhead = playhead,
            thumbnails = thumbnails,
        ).also { v6Payload = it }
    }
}
