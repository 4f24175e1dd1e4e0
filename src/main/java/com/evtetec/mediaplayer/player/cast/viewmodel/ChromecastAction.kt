/*
 * Defines the two actions that cast intents become, each carrying the media item they act on.
 */
package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mvi.MviAction
import com.evtetec.player.data.MediaItem2

sealed class ChromecastAction : MviAction {
    data class Initialize(val playableMediaContent: MediaItem2) : ChromecastAction()
    data class Terminate(val playableMediaContent: MediaItem2) : ChromecastAction()
}
