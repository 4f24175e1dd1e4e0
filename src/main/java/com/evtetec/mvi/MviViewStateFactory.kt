/*
 * Builds the next view state from the current state and one result.
 */
package com.evtetec.mvi

interface MviViewStateFactory<R : MviResult, S : MviViewState> {
    fun create(currentViewState: S, result: R): S
}
