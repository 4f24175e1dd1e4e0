package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * How ads are inserted into an asset
 */
@Keep
enum class AssetInsertionStrategy {
    NONE,
    SGAI,
    SSAI,
    ADPARTNER
}
