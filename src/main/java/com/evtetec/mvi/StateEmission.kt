/*
 * Non-null view state paired with an optional side effect and a suspended flag.
 */
package com.evtetec.mvi

data class StateEmission<S : MviViewState>(
    val viewState: S,
    val sideEffect: MviSideEffect?,
    val suspended: Boolean
)
