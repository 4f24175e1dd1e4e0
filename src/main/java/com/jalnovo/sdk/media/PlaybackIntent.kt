package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * What started a playback
 */
@Keep
enum class PlaybackIntent {
    userAction,
    userActionRestartButton,
    autoAdvance,
    autoplay,
    background,
    feedSwitch,
    pip,
    tileFocus,
    transferred
}
