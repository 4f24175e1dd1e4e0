package com.evtetec.mediaplayer.playlist.viewmodel

import com.evtetec.mvi.MviSideEffect
import com.evtetec.player.data.PlayableMediaContent

sealed class MediaPlaylistSideEffect : MviSideEffect {
    data class VideoSelected(val playableMediaContent: PlayableMediaContent) : MediaPlaylistSideEffect()
    /**
     * Emitted when playback completes with an empty playlist.
     */
    object PlaylistEnded : MediaPlaylistSideEffect()
}
