/*
 * Marker side effect that ScreenSideEffectFactory emits for a NoOpResult.
 */
package com.evtetec.commerce.screen.viewmodel

import com.evtetec.mvi.MviSideEffect

object NoEffect : MviSideEffect
