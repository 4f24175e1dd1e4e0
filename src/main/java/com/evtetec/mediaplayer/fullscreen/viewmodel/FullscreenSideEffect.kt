package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.mvi.MviSideEffect
import com.evtetec.player.data.MediaItem2

sealed class FullscreenSideEffect : MviSideEffect {


    object IdleSideEffect : FullscreenSideEffect()

    /**
     * Uses the item and fragment tag of the current top container.
     */
    data class RequestPlayHead(
            val playableMediaContent: MediaItem2,
            val tagName: String
    ) : FullscreenSideEffect()

    /**
     * The tag comes from the state after reduction: the player that shows the item.
     */
    data class StartVideo(
            val playableMediaContent: MediaItem2,
            val tagName: String
    ) : FullscreenSideEffect()
}
