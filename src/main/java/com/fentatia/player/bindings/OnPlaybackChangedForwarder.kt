/*
 * Wraps Bindings.onPlaybackChanged as a Function1 that forwards the Boolean unchanged.
 */
package com.fentatia.player.bindings

internal class OnPlaybackChangedForwarder(
    private val receiver: Bindings
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        receiver.onPlaybackChanged(value)
    }
}
