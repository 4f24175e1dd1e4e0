/*
 * Wraps Bindings as a (Long) -> Unit callback that forwards each progress value to
 * onSeekBarSecondaryProgress.
 */
package com.fentatia.player.bindings

internal class OnSeekBarSecondaryProgressFunction(private val bindings: Bindings) : (Long) -> Unit {
    override fun invoke(progress: Long) {
        bindings.onSeekBarSecondaryProgress(progress)
    }
}
