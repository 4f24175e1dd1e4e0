package com.evtetec.mediaplayer.player.local.viewmodel

/**
 * Information regarding whether the video is either in the IDLE state or in the PLAY state
 */
enum class PlayerState {
    /**
     * The player is modelled with only these two states.
     */
    PLAY,
    IDLE
}
