/*
 * Wraps Bindings as a (String) -> Unit callback that forwards the offset text to
 * onVideoFrameProcessingOffset.
 */
package com.fentatia.player.bindings

internal class OnVideoFrameProcessingOffsetFunction(private val bindings: Bindings) : (String) -> Unit {
    override fun invoke(offset: String) {
        bindings.onVideoFrameProcessingOffset(offset)
    }
}
