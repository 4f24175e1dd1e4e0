package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * Why playback was left
 */
@Keep
enum class PlaybackExitedCause {
    user,
    playedToEnd,
    error,
    applicationBackground
}
