package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * PlaybackReadyEventData
 *
 *
 * Encapsulates the custom data provided with the `playbackReady` event.
 *
 * @property payload A Map<String, Any> representing the values provided in the originating JSON payload.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PlaybackReadyEventData(
    override val playbackSessionId: String?,
    val payload: Map<String, Any?>
) : BaseQosClientData, Map<String, Any?> by payload {
    /**
     * Because qos is added last, its keys override "playbackSessionId" and "bufferedTime". A null
     * qos leaves just those two entries.
     */
    companion object {
        /**
         * Create a new instance of [PlaybackReadyEventData] based on the provided parameters.
         */
        fun create(
            playbackSessionId: String?,
            bufferedTime: Long,
            qos: Map<String, Any?>?
        ): PlaybackReadyEventData =
            PlaybackReadyEventData(
                playbackSessionId,
                mapOf(
                    "playbackSessionId" to playbackSessionId,
                    "bufferedTime" to bufferedTime,
                ) + (qos ?: emptyMap())
            )
    }


}
