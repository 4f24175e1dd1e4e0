/*
 * Translates each screen intent from the view into its matching action, one to one except that
 * update intents share the initialize action.
 */
package com.evtetec.commerce.screen.viewmodel

import com.evtetec.commerce.screen.view.ScreenIntent
import com.evtetec.mvi.MviActionFactory

class ScreenActionFactory : MviActionFactory<ScreenIntent, ScreenAction> {

    override fun create(intent: ScreenIntent): ScreenAction {
        // Intent types not listed below fall to the else branch and throw
        // NoWhenBranchMatchedException.
        return when {
            intent is ScreenIntent.Initialize -> ScreenAction.Initialize(intent.screen)
            intent is ScreenIntent.Update -> ScreenAction.Initialize(intent.screen)
            intent is ScreenIntent.Reinitialize -> ScreenAction.Reinitialize
            intent is ScreenIntent.Exit -> ScreenAction.Exit
            intent is ScreenIntent.Toggle -> ScreenAction.Toggle(intent.option)
            intent is ScreenIntent.Event -> ScreenAction.Event(intent.screenEvent)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
