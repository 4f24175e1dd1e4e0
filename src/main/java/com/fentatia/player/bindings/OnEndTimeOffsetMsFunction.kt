/*
 * Wraps Bindings as a (Long) -> Unit callback that forwards each offset to onEndTimeOffsetMs.
 */
package com.fentatia.player.bindings

internal class OnEndTimeOffsetMsFunction(private val bindings: Bindings) : (Long) -> Unit {
    override fun invoke(offsetMs: Long) {
        bindings.onEndTimeOffsetMs(offsetMs)
    }
}
