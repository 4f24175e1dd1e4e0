package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * The HDCP protection of the display output: none, basic (HDCP 1.x–2.1), enhanced (HDCP 2.2 and
 * later), or unknown when the device does not say (or the display is disconnected).
 */
@Keep
enum class HdcpSecurityLevel {
    none,
    basic,
    enhanced,
    unknown
}
