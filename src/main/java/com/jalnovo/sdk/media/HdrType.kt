package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * HDR formats a device can render
 */
@Keep
enum class HdrType {
    HDR10,
    DOLBY_VISION
}
