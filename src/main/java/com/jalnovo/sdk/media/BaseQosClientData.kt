package com.jalnovo.sdk.media

/**
 * Data of a QoS event reported by the media client; every event names its playback session.
 */
interface BaseQosClientData {
    val playbackSessionId: String?
}
