/*
 * Marker type for the optional effect that is paired with a view state.
 */
package com.evtetec.mvi

interface MviSideEffect
