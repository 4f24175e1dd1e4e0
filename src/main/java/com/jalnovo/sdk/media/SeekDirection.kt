package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * Direction of a seek relative to the live edge
 */
@Keep
enum class SeekDirection {
    toLiveEdge,
    fromLiveEdge
}
