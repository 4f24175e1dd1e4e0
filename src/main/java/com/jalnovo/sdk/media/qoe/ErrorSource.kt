/*
 * Four error origins, with constants kept unrenamed by @Keep during shrinking.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep

@Keep
enum class ErrorSource {
    app, player, sdk, service
}
