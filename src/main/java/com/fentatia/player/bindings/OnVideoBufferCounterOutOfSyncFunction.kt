/*
 * Wraps Bindings as a (Double) -> Unit callback that forwards each offset to
 * onVideoBufferCounterOutOfSync.
 */
package com.fentatia.player.bindings

internal class OnVideoBufferCounterOutOfSyncFunction(private val bindings: Bindings) : (Double) -> Unit {
    override fun invoke(offset: Double) {
        bindings.onVideoBufferCounterOutOfSync(offset)
    }
}
