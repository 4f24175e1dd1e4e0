package com.jalvivik.androidmediaplugin.qoe.ads.data

/** Why an ad's playback ended. */
enum class PlaybackExitedCause {
    playedToEnd,
    user,
    error,
    applicationBackground
}
