package com.evtetec.mvi

/**
 * Options to configure the behaviors of an [MviCycle].
 */
data class MviCycleOptions(
    val renderOnSuspendedState: Boolean = false,
    val sideEffectWhileSuspendedFilter: MviCycle.SideEffectFilter = MviCycle.SideEffectFilter.AcceptAll
)
