package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Contains a client and server decisions object.
 * For complete media vod playback, this will be a part of the response under the key "complete"
 * For linear/slide vod playback, this will be a part of the response under the key "slide"
 */
@Keep
@JsonClass(generateAdapter = true)
data class QosDecisions(val clientDecisions: ClientDecisions?,
                                 val serverDecisions: ServerDecisions?)
