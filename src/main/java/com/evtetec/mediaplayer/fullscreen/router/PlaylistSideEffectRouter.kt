/*
 * Turns side effects from the media playlist into intents for the fullscreen view model. Selecting
 * a video logs a playback event to the courier and then starts playback of that item. Closing the
 * playlist empties the container, and anything else is reported as a problem event.
 */
package com.evtetec.mediaplayer.fullscreen.router

import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerComponent
import com.evtetec.mediaplayer.fullscreen.view.FullscreenViewState
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistEffect
import com.evtetec.mediaplayer.telx.PlaybackEvent
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.player.data.MediaItem2
import com.evtetec.telx.event.DetailsProblemEvent
import javax.inject.Inject

class PlaylistSideEffectRouter @Inject constructor(
    private val dependencies: FullscreenPlayerComponent,
    private val courier: BaseCourier
) : MviSideEffectConsumer {

    override fun consume(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is MediaPlaylistEffect.VideoSelectedEffect -> {
                startPlayback(sideEffect.playableMediaContent)
            }
            MediaPlaylistEffect.Close -> dependencies.viewModel.accept(FullscreenViewState.EmptyContainer)
            else -> courier.submit(
                DetailsProblemEvent("${PlaylistSideEffectRouter::class.java.simpleName} received an unexpected side effect: $sideEffect")
            )
        }
    }

    /**
     * The playback event is submitted before the view model receives StartPlayback, so it is
     * already sent even if accepting the intent throws.
     */
    private fun startPlayback(playableMediaContent: MediaItem2) {
        courier.submit(PlaybackEvent(playableMediaContent))
        dependencies.viewModel.accept(FullscreenViewState.StartPlayback(playableMediaContent))
    }
}
