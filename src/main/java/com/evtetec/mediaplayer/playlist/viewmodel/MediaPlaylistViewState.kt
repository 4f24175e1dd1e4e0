/*
 * Immutable playlist screen state: the queued media items plus a loading flag, defaulting to empty
 * and false.
 */
package com.evtetec.mediaplayer.playlist.viewmodel

import com.evtetec.mvi.MviViewState
import com.evtetec.player.data.MediaItem2

data class MediaPlaylistViewState(val videoPlaylist: List<MediaItem2> = emptyList(), val loading: Boolean = false): MviViewState
