package com.jalvivik.androidmediaplugin.data

/** The session's play state, reported to [com.jalvivik.androidmediaplugin.PlaybackSession2.PlaybackSessionListener]. */
enum class PlayState {
    Starting,
    Playing,
    Paused,
    Buffering,
    Closing
}
