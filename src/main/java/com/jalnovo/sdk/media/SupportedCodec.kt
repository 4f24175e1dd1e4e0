/*
 * Two video codecs whose JSON names carry a dot, like h.264.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class SupportedCodec {
    @Json(name = "h.264")
    h264,

    @Json(name = "h.265")
    h265
}
