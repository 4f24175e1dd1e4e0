package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * Why playback was paused
 */
@Keep
enum class PlaybackPausedCause {
    user,
    applicationBackgrounded
}
