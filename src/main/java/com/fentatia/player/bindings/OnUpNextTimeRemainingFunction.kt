/*
 * Wraps Bindings as a (Long) -> Unit callback that forwards each remaining-time value to
 * onUpNextTimeRemaining.
 */
package com.fentatia.player.bindings

internal class OnUpNextTimeRemainingFunction(private val bindings: Bindings) : (Long) -> Unit {
    override fun invoke(timeRemaining: Long) {
        bindings.onUpNextTimeRemaining(timeRemaining)
    }
}
