/*
 * Partial accumulated state whose fields default to null or false.
 */
package com.evtetec.mvi

data class StateAccumulation<S : MviViewState>(
    val viewState: S? = null,
    val shouldRender: Boolean = false,
    val sideEffect: MviSideEffect? = null,
    val suspended: Boolean? = null
)
