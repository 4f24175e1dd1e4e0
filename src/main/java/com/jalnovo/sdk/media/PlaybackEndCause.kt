/*
 * Reasons playback ended: app exit, backgrounding, user action, completion or error.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep

@Keep
enum class PlaybackEndCause {
    applicationExit,
    applicationBackground,
    user,
    playedToEnd,
    error,
}
