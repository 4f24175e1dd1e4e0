/*
 * The actions the viewmodel works on: one for each intent kind that leads to work, plus NoOp.
 */
package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.mvi.MviAction
import com.evtetec.player.data.MediaSource
import com.evtetec.player.data.PlayableMediaContent

sealed class FullscreenPlayerAction : MviAction {
    data class Initialize(
        val playableMediaContent: PlayableMediaContent,
        val playlistData: List<MediaSource>) : FullscreenPlayerAction()

    data class StartPlayback(val playableMediaContent: PlayableMediaContent) : FullscreenPlayerAction()

    object RequestNextVideo : FullscreenPlayerAction()
    object PlaylistEnded : FullscreenPlayerAction()
    /**
     * The factory produces this for Reinitialize, so that intent leads to no action.
     */
    object NoOp : FullscreenPlayerAction()
}
