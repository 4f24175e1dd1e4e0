package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * Video encryption modes.
 */
@Keep
enum class EncryptionMode {
    /**
     * The 'cbcs' encryption mode.
     */
    cbcs,
    /**
     * The 'ctr' encryption mode.
     */
    ctr,
    /**
     * The 'silk' encryption mode.
     */
    silk
}
