/*
 * Side effects the player emits: nothing, or a PlayHeadResponse that carries the media to play
 * next.
 */
package com.evtetec.mediaplayer.player.local.viewmodel

import com.evtetec.mvi.MviSideEffect
import com.evtetec.player.data.MediaItem2

sealed class PlayerEffect : MviSideEffect {
    object EmptyEffect : PlayerEffect()

    data class PlayHeadResponse(
        val playableMediaContent: MediaItem2
    ) : PlayerEffect()
}
