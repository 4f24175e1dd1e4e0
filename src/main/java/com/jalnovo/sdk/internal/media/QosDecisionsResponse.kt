package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Contains the decisions for both kinds of playback.
 * For complete media vod playback, the decisions are under the key "complete"
 * For linear/slide vod playback, the decisions are under the key "slide"
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class QosDecisionsResponse(val complete: QosDecisions?,
                                         val slide: QosDecisions?)
