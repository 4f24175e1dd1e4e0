/*
 * Lists the results built from cast actions: the result factory emits the first three together for
 * one Initialize action, and Terminate on its own.
 */
package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mvi.MviResult
import com.evtetec.player.data.MediaItem2

sealed class ChromecastResult : MviResult {
    data class Initialize(val playableMediaContent: MediaItem2) : ChromecastResult()
    data class CastMedia(val playableMediaContent: MediaItem2) : ChromecastResult()
    data class ShowControls(val playableMediaContent: MediaItem2) : ChromecastResult()
    data class Terminate(val playableMediaContent: MediaItem2) : ChromecastResult()
}
