package com.jalnovo.sdk.configuration.media

import androidx.annotation.Keep

/**
 * The set of protocols to use for media content playback.
 */
@Keep
enum class Protocol {
    /**
     * For Plain text web protocol.
     */
    HTTP,

    /**
     * For SSL encrypted web protocol.
     */
    HTTPS
}
