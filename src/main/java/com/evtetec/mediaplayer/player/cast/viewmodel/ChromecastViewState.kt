package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mvi.MviViewState
import com.evtetec.player.data.MediaItem2

// region CastControlsViewState
data class ChromecastViewState(
    val playableMediaContent: MediaItem2,
    val controlsState: ChromecastControlsState,
    val loadMedia: Boolean = false
) : MviViewState
// endregion
