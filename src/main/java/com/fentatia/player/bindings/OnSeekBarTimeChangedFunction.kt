/*
 * Wraps Bindings as a (Long) -> Unit callback that forwards the time to onSeekBarTimeChanged.
 */
package com.fentatia.player.bindings

internal class OnSeekBarTimeChangedFunction(private val bindings: Bindings) : (Long) -> Unit {
    override fun invoke(time: Long) {
        bindings.onSeekBarTimeChanged(time)
    }
}
