/*
 * Side effects of the playlist screen: closing it, or passing a chosen media item on for playback.
 */
package com.evtetec.mediaplayer.playlist.viewmodel

import com.evtetec.mvi.MviSideEffect
import com.evtetec.player.data.MediaItem2

sealed class MediaPlaylistEffect : MviSideEffect {
    object Close : MediaPlaylistEffect()
    data class VideoSelectedEffect(val playableMediaContent: MediaItem2) : MediaPlaylistEffect()
}
