/*
 * Adapts bindings.onSeekToLiveClicked into a one-argument Boolean function, passing the flag
 * unchanged.
 */
package com.fentatia.player.bindings

import kotlin.jvm.internal.Lambda

internal class SeekToLiveClickedBinding(private val bindings: Bindings) : Lambda<Unit>(1), (Boolean) -> Unit {
    /**
     * A block body makes invoke return Unit whatever onSeekToLiveClicked returns.
     */
    override operator fun invoke(p1: Boolean) {
        bindings.onSeekToLiveClicked(p1)
    }
}
