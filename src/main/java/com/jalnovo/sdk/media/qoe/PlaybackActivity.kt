/*
 * Nine playback activity values, with constants kept unrenamed by @Keep during shrinking.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep

@Keep
enum class PlaybackActivity {
    ended, paused, rebufferingEnded, rebufferingStarted, resumed,
    seekEnded, seekStarted, started, bitrateChanged
}
