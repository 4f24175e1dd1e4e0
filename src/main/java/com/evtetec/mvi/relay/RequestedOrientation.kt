package com.evtetec.mvi.relay

import com.evtetec.mvi.MviEvent

/**
 * Represents the current orientation requested by the screen.
 */
data class RequestedOrientation(
    val orientation: Int,
    val isActivityDestroyed: Boolean
) : MviEvent
