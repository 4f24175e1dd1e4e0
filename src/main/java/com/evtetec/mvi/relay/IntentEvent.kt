package com.evtetec.mvi.relay

/**
 * The name callers use for [NewIntent]: a new Intent sent into the cycle as a system event.
 */
typealias IntentEvent = NewIntent
