package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.gam.PlayerState
import com.evtetec.player.data.MediaPlaybackData

/**
 * The arguments are matched to PlayerState by position, so their order must follow its
 * constructor.
 */
fun MediaPlaybackData.toGamRequest(): PlayerState {
    return PlayerState(
            autoStart,
            muteOnStart,
            muteOnStart)
}
