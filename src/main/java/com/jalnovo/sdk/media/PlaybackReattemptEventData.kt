/*
 * Holds the data for a playback reattempt event as a session id plus one flat payload map. The
 * class implements Map by delegating to that payload, so callers can read the event as the map
 * itself. The companion's create fills the payload with the error and CDN fallback fields and then
 * overlays the qos entries.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlaybackReattemptEventData(
    override val playbackSessionId: String?,
    val payload: Map<String, Any?>
) : BaseQosClientData,
    Map<String, Any?> by payload {
    companion object {
        fun create(
            playbackSessionId: String?,
            error: PlaybackError?,
            errorDetail: String?,
            cdnRequestedTrail: List<String>?,
            cdnFailedTrail: List<String>?,
            cdnFallbackCount: Int,
            isCdnFallback: Boolean?,
            qos: Map<String, Any?>
        ): PlaybackReattemptEventData {
            var map = mapOf<String, Any?>(
                "playbackSessionId" to playbackSessionId,
                "error" to error,
                "errorDetail" to errorDetail,
                "cdnRequestedTrail" to cdnRequestedTrail,
                "cdnFailedTrail" to cdnFailedTrail,
                "cdnFallbackCount" to cdnFallbackCount,
                "isCdnFallback" to isCdnFallback
            )

            // The qos entries are added after the fixed keys, so a qos entry whose key matches one
            // of them, such as "error", replaces the value set above.
            map = map + qos

            return PlaybackReattemptEventData(playbackSessionId, map)
        }
    }
}
