/*
 * Lists the outcomes that FullscreenPlayerResultFactory emits for view intents and that
 * FullscreenSideEffectFactory reads, along with the before and after view states, to choose a side
 * effect.
 */
package com.evtetec.mediaplayer.fullscreen.viewmodel

import com.evtetec.mediaplayer.data.PlaylistRequestParams
import com.evtetec.mvi.MviResult
import com.evtetec.player.data.MediaItem2
import com.evtetec.player.data.MediaParcelable

sealed class FullscreenPlayerResult : MviResult {

    /**
     * The factory emits this for every item of chromecastService.stateChanges, whatever state that
     * item carries.
     */
    object CastConnected : FullscreenPlayerResult()

    data class InitializeLocalPlayback(
            val playableMediaContent: MediaItem2
    ) : FullscreenPlayerResult()

    data class InitializeChromecast(
            val playableMediaContent: MediaItem2
    ) : FullscreenPlayerResult()

    data class InitializePlaylist(
            val playlistRequestParams: PlaylistRequestParams?,
            val playlistMedia: List<MediaParcelable>
    ) : FullscreenPlayerResult()

    object EmptyResult : FullscreenPlayerResult()

    object Dismissed : FullscreenPlayerResult()
    object Restored : FullscreenPlayerResult()

    /**
     * Carries the orientation value from the intent unchanged; the factory creates it only while
     * the activity is not destroyed.
     */
    data class RequestedOrientation(val orientation: Int) : FullscreenPlayerResult()
}
