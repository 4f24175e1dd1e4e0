/*
 * Wraps Bindings as a (Long) -> Unit callback that forwards each offset to onStartTimeOffsetMs.
 */
package com.fentatia.player.bindings

internal class OnStartTimeOffsetMsFunction(private val bindings: Bindings) : (Long) -> Unit {
    override fun invoke(offsetMs: Long) {
        bindings.onStartTimeOffsetMs(offsetMs)
    }
}
