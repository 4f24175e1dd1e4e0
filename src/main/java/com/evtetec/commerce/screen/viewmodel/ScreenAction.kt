/*
 * Defines the actions a screen view model handles: singletons for reinitialize and exit, and data
 * classes for actions carrying input.
 */
package com.evtetec.commerce.screen.viewmodel

import com.evtetec.commerce.screen.view.Screen
import com.evtetec.commerce.screen.view.ScreenEvent
import com.evtetec.mvi.MviAction

sealed class ScreenAction : MviAction {
    /**
     * Update intents also produce this action, so new screen data goes through initialization.
     */
    data class Initialize(val screen: Screen) : ScreenAction()
    data class Toggle(val option: String) : ScreenAction()
    object Reinitialize : ScreenAction()
    object Exit : ScreenAction()
    data class Event(val event: ScreenEvent) : ScreenAction()
}
