/*
 * Lists the causes a playback resume can report; PlaybackResumedEventData uses user by default.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep

@Keep
enum class PlaybackResumedCause {
    user,
    stall,
    applicationForegrounded,
    liveEndofWindow
}
