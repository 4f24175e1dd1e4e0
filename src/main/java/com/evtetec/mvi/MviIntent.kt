package com.evtetec.mvi

/**
 * Marker type for the inputs that MviView.intents emits.
 */
interface MviIntent
