/*
 * Holds a playback session id together with a flat map of fields for a media-payload-fetched
 * event, and the value also acts as a read-only Map because every Map call is delegated to
 * payload. The create factory builds that map from its arguments and then appends the optional qos
 * entries.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.media.PlaybackAttributes
import com.jalnovo.sdk.internal.media.PlaybackVariant
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MediaPayloadFetchedEventData(override val playbackSessionId: String?, val payload: Map<String, Any?>): BaseQosClientData, Map<String, Any?> by payload {
    companion object {
        fun create(
            playbackSessionId: String?,
            offline: Boolean,
            playbackUrl: String,
            playbackScenario: String?,
            attributes: PlaybackAttributes?,
            variants: List<PlaybackVariant>?,
            qos: Map<String, Any?>?,
            error: Any?,
            serverRequest: ServerRequest,
            channelId: String?
        ): MediaPayloadFetchedEventData {
            // Map plus keeps the right-hand value on a key clash, so qos entries override the
            // fixed keys; for example, qos containing "offline" to "x" leaves payload["offline"]
            // as "x" instead of the Boolean. A null qos adds nothing, leaving the nine fixed keys,
            // any of whose values may be null.
            return MediaPayloadFetchedEventData(
                playbackSessionId = playbackSessionId,
                payload = mapOf(
                    "playbackSessionId" to playbackSessionId,
                    "offline" to offline,
                    "playbackUrl" to playbackUrl,
                    "playbackScenario" to playbackScenario,
                    "attributes" to attributes,
                    "variants" to variants,
                    "error" to error,
                    "serverRequest" to serverRequest,
                    "channelId" to channelId,
                ) + (qos ?: mapOf())
            )
        }
    }
}
