/*
 * Turns side effects from the local player into intents for the fullscreen view model held by the
 * injected component. A play-head response starts playback of its content, and the empty effect
 * closes the container. Any other effect is reported to the courier as a problem event instead of
 * being thrown.
 */
package com.evtetec.mediaplayer.fullscreen.router

import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerComponent
import com.evtetec.mediaplayer.fullscreen.view.FullscreenViewState
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerEffect
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.telx.event.DetailsProblemEvent
import javax.inject.Inject

class FullscreenSideEffectRouter @Inject constructor(
    private val dependencies: FullscreenPlayerComponent,
    private val courier: BaseCourier
) : MviSideEffectConsumer {
    override fun consume(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is PlayerEffect.PlayHeadResponse -> dependencies.viewModel.accept(FullscreenViewState.StartPlayback(sideEffect.playableMediaContent))
            // EmptyEffect is an object, so it is matched by equality rather than with is.
            PlayerEffect.EmptyEffect -> dependencies.viewModel.accept(FullscreenViewState.ClosedContainer)
            else -> courier.submit(
                DetailsProblemEvent(
                    "${FullscreenSideEffectRouter::class.java.simpleName} received an unexpected side effect: $sideEffect"
                )
            )
        }
    }
}
