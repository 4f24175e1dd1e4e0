/*
 * Converts a V5 stream payload, which holds parallel complete and slide URL lists plus playback
 * metadata, into a MediaPayloadStream. Entries at the same index in the two lists are paired into
 * one SourceInfo each. The first result is cached on the instance, so later calls return that same
 * object.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.media.PrioritizedUrl
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class MediaPayloadStreamV5 @JvmOverloads constructor(
    val complete: List<PrioritizedUrl>? = null,
    val slide: List<PrioritizedUrl>? = null,
    val attributes: PlaybackAttributes? = null,
    val variants: List<PlaybackVariant> = emptyList(),
    val renditions: PlaybackRenditions = PlaybackRenditions(),
    val qosDecisions: QosDecisionsResponse? = null,
) {
    /**
     * Cache set by the first toMediaPayloadStream call. Later calls return it even when they pass
     * a different productType.
     */
    @Transient
    private var v6Stream: MediaPayloadStream? = null

    fun toMediaPayloadStream(productType: String): MediaPayloadStream {
        v6Stream?.let { return it }
        // The shorter list is padded with nulls. For example, 3 complete entries and 1 slide entry
        // give 3 sources, and sources 1 and 2 have a null slide.
        val size = maxOf(complete?.size ?: 0, slide?.size ?: 0)
        val sources = (0 until size).map { index ->
            val completeInfo = complete?.getOrNull(index)
            val slideInfo = slide?.getOrNull(index)
            SourceInfo(
                priority = completeInfo?.priority ?: slideInfo?.priority ?: index,
                slide = slideInfo?.let { UrlInfo(url = it.url, tracking = it.tracking as Map<String, Map<String, Any>>) },
                complete = completeInfo?.let { UrlInfo(url = it.url, tracking = it.tracking as Map<String, Map<String, Any>>) },
                null,
            )
        }
        return MediaPayloadStream(
            sources = sources,
            attributes = attributes,
            variants = variants,
            renditions = renditions,
            qosDecisions = qosDecisions,
            streamingType = if (productType.equals("VOD", ignoreCase = true)) StreamingType.VOD else StreamingType.LIVE,
            null,
        ).also { v6Stream = it }
    }
}
