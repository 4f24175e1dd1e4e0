package com.evtetec.commerce.screen.viewmodel

import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.mvi.MviSideEffect

/**
 * Side effect for an Event result: the screen's navigation target, handed to the ScreenRouter.
 */
data class ScreenEventEffect(val event: NavigationTarget) : MviSideEffect
