package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep

/**
 * How ads are put into the stream: none, server-guided (sgai) or server-side (ssai)
 */
@Keep
enum class AdInsertionType {
    none,
    sgai,
    ssai
}
