/*
 * Collects the snake_case JSON keys of a telemetry sample as constants, which the sample class's
 * Moshi annotations reference. The event property has no annotation, so its key is its own name.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * These values are the keys on the wire, so changing one changes the JSON that is produced and
 * accepted for that field.
 */
const val INTERACTION_ID_SERIALIZED_NAME = "interaction_id"
const val PLAYBACK_SESSION_ID_SERIALIZED_NAME = "playback_session_id"
const val PLAY_HEAD_SERIALIZED_NAME = "play_head"
const val BITRATE_SERIALIZED_NAME = "bitrate"
const val TIMESTAMP_SERIALIZED_NAME = "timestamp"

/**
 * One stream sample of a playback: where its playhead stood, at what bitrate, when; [extras] go
 * nowhere in JSON.
 */
@Keep
@JsonClass(generateAdapter = true)
data class StreamSampleTelemetryData(
    @Json(name = PLAYBACK_SESSION_ID_SERIALIZED_NAME) val playbackSessionId: String,
    @Json(name = INTERACTION_ID_SERIALIZED_NAME) val interactionId: String?,
    @Json(name = PLAY_HEAD_SERIALIZED_NAME) val playHead: Long,
    @Json(name = BITRATE_SERIALIZED_NAME) val bitrate: Long? = null,
    @Transient val extras: Map<String, Any?>? = null,
    @Json(name = TIMESTAMP_SERIALIZED_NAME) val timestamp: Long,
    val event: String
)
