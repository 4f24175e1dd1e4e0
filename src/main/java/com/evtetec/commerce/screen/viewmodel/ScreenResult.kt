package com.evtetec.commerce.screen.viewmodel

import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.screen.view.BackgroundImage
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.mvi.MviResult
import com.evtetec.prism.card.Card

/**
 * Represents the 'result' of an attempt to emit an interactive purchase screen.
 * These results are send to the [ScreenViewStateFactory] to generate a [ScreenViewState] suitable to be rendered.
 */
sealed class ScreenResult : MviResult {

    internal data class ScreenComponentUpdateResult(val update: ScreenUpdate.UpdateComponent) : ScreenResult()
    /**
     * Replaces the whole state; defaultToggleOption becomes the selected option and pageName goes
     * to the commerce context builder, not the state.
     */
    internal data class Initialize(
        val id: String,
        val items: List<Card.StandardCard<Component>>,
        val backgroundImage: BackgroundImage?,
        val defaultToggleOption: String?,
        val dismissible: Boolean,
        val pageName: String?,
    ) : ScreenResult()

    /**
     * Yields a ScreenEventEffect; only Toggle targets also change the state.
     */
    internal data class Event(val event: NavigationTarget) : ScreenResult()
    /**
     * Keeps the state unchanged but emits NoEffect instead of a null side effect.
     */
    internal object NoOpResult : ScreenResult()
}
