/*
 * Wraps Bindings as a (Boolean) -> Unit callback that forwards each flag to
 * onSeekBarPositionCommitted.
 */
package com.fentatia.player.bindings

internal class OnSeekBarPositionCommittedFunction(private val bindings: Bindings) : (Boolean) -> Unit {
    override fun invoke(committed: Boolean) {
        bindings.onSeekBarPositionCommitted(committed)
    }
}
