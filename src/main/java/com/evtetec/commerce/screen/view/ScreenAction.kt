package com.evtetec.commerce.screen.view

import com.evtetec.mvi.MviIntent
import com.evtetec.prism.card.ComponentAction

/**
 * Possible screen actions.
 */
sealed class ScreenAction : MviIntent {
    /**
     * Default event representing no screen.
     */
    object Empty : ScreenAction()

    /**
     * Event to initialize new [Screen2].
     *
     * @property screen     The corresponding [Screen2].
     */
    data class Initialize(val screen: Screen) : ScreenAction()

    /**
     * Event to update the resolved currently visible [Screen2].
     *
     * @property screen     The corresponding [Screen2].
     */
    data class Update(val screen: Screen) : ScreenAction()

    /**
     * Event to dispatch a triggered component action to the flow.
     *
     * @property componentAction     The triggered [Screen2] action.
     */
    data class Event(val componentAction: ComponentAction) : ScreenAction()
}
