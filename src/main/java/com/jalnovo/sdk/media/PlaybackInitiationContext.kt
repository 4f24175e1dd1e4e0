package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * Where a playback is started from
 */
@Keep
enum class PlaybackInitiationContext {
    online,
    offline
}
