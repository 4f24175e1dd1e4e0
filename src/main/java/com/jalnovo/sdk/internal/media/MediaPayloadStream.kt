/*
 * Holds a media stream payload that Moshi reads and writes as JSON; each of its eight properties
 * has a default, so JSON that omits any key still decodes, and only three of them may be null.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class MediaPayloadStream(
    val sources: List<SourceInfo> = emptyList(),
    val attributes: PlaybackAttributes? = null,
    val variants: List<PlaybackVariant> = emptyList(),
    val renditions: PlaybackRenditions = PlaybackRenditions(),
    val qosDecisions: QosDecisionsResponse? = null,
    val streamingType: StreamingType = StreamingType.VOD,
    val insertion: Insertion? = null,
    val adsQos: AdsQos = AdsQos()
)
