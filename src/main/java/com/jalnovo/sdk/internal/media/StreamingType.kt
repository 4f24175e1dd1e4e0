/*
 * Enum of the two streaming kinds, VOD and LIVE, kept intact by @Keep.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep

@Keep
enum class StreamingType {
    VOD,
    LIVE
}
