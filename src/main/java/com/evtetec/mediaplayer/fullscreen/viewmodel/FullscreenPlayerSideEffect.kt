/*
 * Side effects the fullscreen player emits: request the play head or start a video in the fragment
 * named by tagName, or request the next video.
 */
package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.mvi.MviSideEffect
import com.evtetec.player.data.PlayableMediaContent

sealed class FullscreenPlayerSideEffect : MviSideEffect {
    data class RequestPlayHead(
            val playableMediaContent: PlayableMediaContent, val tagName: String) : FullscreenPlayerSideEffect()

    data class StartVideo(
            val playableMediaContent: PlayableMediaContent, val tagName: String) : FullscreenPlayerSideEffect()

    object RequestNextVideo : FullscreenPlayerSideEffect()
}
