/*
 * Results the intent processor emits for the reducer; each one carries the MediaItem2 it refers
 * to, and the reducer picks the next state by its subtype.
 */
package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mvi.MviResult
import com.evtetec.player.data.MediaItem2

// region Result
sealed class CastResult : MviResult {

    data class Initialize(
        val playableMediaContent: MediaItem2
    ) : CastResult()

    data class CastMedia(
        val playableMediaContent: MediaItem2
    ) : CastResult()

    data class ShowControls(
        val playableMediaContent: MediaItem2
    ) : CastResult()

    data class Terminate(
        val playableMediaContent: MediaItem2
    ) : CastResult()
}
// endregion
