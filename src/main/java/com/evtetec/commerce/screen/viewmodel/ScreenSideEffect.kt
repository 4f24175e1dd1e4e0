/*
 * Holds the exit and event side effects; the event one forwards a ScreenEvent.
 */
package com.evtetec.commerce.screen.viewmodel

import com.evtetec.commerce.screen.view.ScreenEvent
import com.evtetec.mvi.MviSideEffect

sealed class ScreenSideEffect : MviSideEffect {
    object Exit : MviSideEffect
    data class Event(val event: ScreenEvent) : MviSideEffect
}
