/*
 * Tracks one registered view's id, a weak reference to its callback and its visibility state;
 * moveToState swaps that state atomically and returns the old and new pair, ranked by
 * VisibilityState order.
 */
package com.evtetec.pinwheel.visibilityevents

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

/** Internal representation and operations for a registered view. */
internal class RegisteredViewData(
    val id: Any,
    callback: VisibilityEventsCallback?,
    state: VisibilityState,
    var lastComputedVisiblePercent: Float
) {
    val callbackRef: WeakReference<VisibilityEventsCallback>? = if (callback != null) WeakReference(callback) else null
    private val state: AtomicReference<VisibilityState> = AtomicReference(state)

    fun moveToState(nextState: VisibilityState): StateTransition {
        // Moving to the current state gives a transition that is neither increasing nor
        // decreasing.
        val previousState = state.getAndSet(nextState)
        return StateTransition(previousState, nextState)
    }

    data class StateTransition(val oldState: VisibilityState, val newState: VisibilityState) {
        fun isIncreasing() = newState.isGreaterThan(oldState)
        fun isDecreasing() = oldState.isGreaterThan(newState)
    }
}
