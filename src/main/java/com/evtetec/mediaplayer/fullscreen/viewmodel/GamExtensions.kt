package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.gam.PlayerState2
import com.evtetec.player.data.MediaPlaybackData

/**
 * The arguments are matched to PlayerState2 by position, so their order must follow its
 * constructor.
 */
fun MediaPlaybackData.toGamRequest(): PlayerState2 {
    return PlayerState2(
            autoStart,
            muteOnStart,
            muteOnStart)
}
