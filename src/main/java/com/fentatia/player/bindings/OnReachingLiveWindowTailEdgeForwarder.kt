/*
 * Wraps Bindings.onReachingLiveWindowTailEdge as a Function1 that forwards both true and false to
 * the receiver.
 */
package com.fentatia.player.bindings

internal class OnReachingLiveWindowTailEdgeForwarder(
    private val receiver: Bindings
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        receiver.onReachingLiveWindowTailEdge(value)
    }
}
