/*
 * Turns side effects from the local player into intents for the fullscreen activity. The router
 * reaches the activity through the mviCycleFacade of the injected FullscreenPlayerDependencies.
 * Any side effect it does not expect becomes a WarningEvent on the fullscreen activity's courier
 * node, so nothing is thrown for those. The two handled cases pass straight through:
 * PlayHeadResponse becomes StartPlayback with the same content, and RequestNextVideo becomes the
 * activity's RequestNextVideo.
 */
package com.evtetec.mediaplayer.fullscreen.router

import com.evtetec.courier.Courier
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerDependencies
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerSideEffect
import com.evtetec.mvi.AndroidMviCycleFacade
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.MviSideEffect
import com.evtetec.telx.dependencyinjection.CourierNode
import com.evtetec.telx.event.WarningEvent

import javax.inject.Inject

/**
 * Handles any side effects that come from [DisneyMediaPlayerViewModel].
 */
class DisneyMediaPlayerRouter @Inject constructor(
    private val fullscreenPlayerDependencies: FullscreenPlayerDependencies,
    @CourierNode("COURIER_FULLSCREEN_PLAYER_ACTIVITY") private val courier: Courier
) : MviRouter {

    override fun route(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is DisneyMediaPlayerSideEffect.PlayHeadResponse -> {
                // The facade must be an AndroidMviCycleFacade, or the cast throws
                // ClassCastException. The when has only an else branch, so it just binds the cast
                // value and always consumes.
                when (val activityMvi = fullscreenPlayerDependencies.mviCycleFacade as AndroidMviCycleFacade) {
                    else -> activityMvi.consume(
                        FullscreenPlayerIntent.StartPlayback(sideEffect.playableMediaContent)
                    )
                }
            }
            // RequestNextVideo is matched by equality, so it is a single object, while
            // PlayHeadResponse is type-checked because it carries content.
            DisneyMediaPlayerSideEffect.RequestNextVideo -> {
                when (val activityMvi = fullscreenPlayerDependencies.mviCycleFacade as AndroidMviCycleFacade) {
                    else -> activityMvi.consume(FullscreenPlayerIntent.RequestNextVideo)
                }
            }
            else -> courier.send(
                WarningEvent(
                    "${DisneyMediaPlayerRouter::class.java.simpleName} received an unexpected " +
                        "side effect: $sideEffect"
                )
            )
        }
    }
}
