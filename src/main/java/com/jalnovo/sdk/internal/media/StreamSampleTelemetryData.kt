package com.jalnovo.sdk.internal.media

/**
 * These are snake_case key names for stream sample telemetry fields.
 */
const val INTERACTION_ID_SERIALIZED_NAME = "interaction_id"
const val PLAYBACK_SESSION_ID_SERIALIZED_NAME = "playback_session_id"
const val PLAY_HEAD_SERIALIZED_NAME = "play_head"
const val BITRATE_SERIALIZED_NAME = "bitrate"
const val TIMESTAMP_SERIALIZED_NAME = "timestamp"
