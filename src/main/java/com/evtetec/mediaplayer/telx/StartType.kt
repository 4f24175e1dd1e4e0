package com.evtetec.mediaplayer.telx

/**
 * Set on MediaPlayerContextBuilder; a playlist tap sets MANUAL_PLAYLIST_TAP.
 */
enum class StartType {
    //video manually selected by user
    MANUAL_DIRECT,

    //video manually selected by user on playlist tap
    MANUAL_PLAYLIST_TAP,

    //continuous play
    CONTINUOUS_PLAY
}
