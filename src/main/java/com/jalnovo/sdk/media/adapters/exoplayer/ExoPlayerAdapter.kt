package com.jalnovo.sdk.media.adapters.exoplayer

/**
 * Five minutes: 1000 ms * 60 * 5 = 300,000 ms.
 */
const val DRM_SESSION_KEEPALIVE_MS = 1000L * 60L * 5L
