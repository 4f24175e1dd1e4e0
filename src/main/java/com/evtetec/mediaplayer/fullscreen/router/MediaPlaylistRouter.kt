/*
 * Turns side effects from the playlist into actions on the fullscreen activity's MVI cycle, which
 * it reaches through the injected subcomponent's mviCycleFacade. Selecting a video first posts a
 * telemetry event and then asks the activity to start playback. When the playlist ends, the
 * activity gets PlaylistEnded. Any other side effect only becomes a WarningEvent on the fullscreen
 * activity's courier node.
 */
package com.evtetec.mediaplayer.fullscreen.router

import com.evtetec.courier.Courier
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerDependencies
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistSideEffect
import com.evtetec.mediaplayer.telx.InitVideoCreationFromPlaylistEvent
import com.evtetec.mvi.AndroidMviCycleFacade
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.MviSideEffect
import com.evtetec.player.data.PlayableMediaContent
import com.evtetec.telx.dependencyinjection.CourierNode
import com.evtetec.telx.event.WarningEvent

import javax.inject.Inject

/**
 * Handles any side effects that come from [MediaPlaylistViewModel].
 */
class MediaPlaylistRouter @Inject constructor(
    private val fullscreenPlayerDependencies: FullscreenPlayerDependencies,
    @CourierNode("COURIER_FULLSCREEN_PLAYER_ACTIVITY") private val courier: Courier
) : MviRouter {

    override fun route(sideEffect: MviSideEffect) {

        when (sideEffect) {
            is MediaPlaylistSideEffect.VideoSelected -> playNextVideo(sideEffect.playableMediaContent)

            // PlaylistEnded is matched by equality, so it is a single object. As in the other
            // routers, the cast throws ClassCastException if the facade is not an
            // AndroidMviCycleFacade.
            MediaPlaylistSideEffect.PlaylistEnded -> {
                when (val activityMvi = fullscreenPlayerDependencies.mviCycleFacade as AndroidMviCycleFacade) {
                    else -> activityMvi.consume(FullscreenPlayerIntent.PlaylistEnded)
                }
            }
            else -> courier.send(
                WarningEvent(
                    "${MediaPlaylistRouter::class.java.simpleName} received an unexpected " +
                        "side effect: $sideEffect"
                )
            )
        }
    }

    /**
     * The telemetry event is sent before playback is requested, so it goes out even if the cast
     * that follows throws. The same content object goes into both the event and the StartPlayback
     * intent.
     */
    private fun playNextVideo(playableMediaContent: PlayableMediaContent) {
        courier.send(
            InitVideoCreationFromPlaylistEvent(playableMediaContent)
        )
        when (val activityMvi = fullscreenPlayerDependencies.mviCycleFacade as AndroidMviCycleFacade) {
            else -> activityMvi.consume(
                FullscreenPlayerIntent.StartPlayback(
                    playableMediaContent
                )
            )
        }
    }
}
