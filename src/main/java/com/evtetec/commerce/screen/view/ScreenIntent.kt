/*
 * Lists the intents a screen reacts to: loading or replacing a screen, toggling an option,
 * forwarding an event, reinitializing and exiting.
 */
package com.evtetec.commerce.screen.view

import com.evtetec.mvi.MviIntent

sealed class ScreenIntent : MviIntent {
  data class Initialize(val screen: Screen) : ScreenIntent()
  data class Update(val screen: Screen) : ScreenIntent()

  data class Toggle(val option: String) : ScreenIntent()

  data class Event(val screenEvent: ScreenEvent) : ScreenIntent()

  object Reinitialize : ScreenIntent()

  object Exit : ScreenIntent()
}
