package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep

/**
 * Startup steps reported in QoE startup events, in the order they happen
 */
@Keep
enum class StartupActivity {
    requested,
    fetched,
    drmKeyFetched,
    ready
}
