package com.jalnovo.sdk.internal.configuration

/**
 * The kind of playlist a media payload offers and the media configuration prefers: video on
 * demand, live (full window, sliding window or the complete event), or offline (downloaded).
 */
enum class PlaylistType {
    VOD,
    LIVE,
    COMPLETE,
    LIVE_COMPLETE,
    LIVE_SLIDE,
    OFFLINE
}
