/*
 * The user-side intents the fullscreen player can send, as a closed set that
 * FullscreenPlayerActionFactory maps one-to-one onto actions.
 */
package com.evtetec.mediaplayer.fullscreen.view

import com.evtetec.mvi.MviIntent
import com.evtetec.player.data.MediaSource
import com.evtetec.player.data.PlayableMediaContent

sealed class FullscreenPlayerIntent : MviIntent {
    /**
     * Unlike its action counterpart, this is a plain class, so two instances compare by identity.
     */
    class Initialize(
        val playableMediaContent: PlayableMediaContent,
        val playlistData: List<MediaSource>) : FullscreenPlayerIntent()

    data class StartPlayback(val playableMediaContent: PlayableMediaContent) : FullscreenPlayerIntent()

    object RequestNextVideo : FullscreenPlayerIntent()
    object Reinitialize : FullscreenPlayerIntent()
    object PlaylistEnded : FullscreenPlayerIntent()
}
