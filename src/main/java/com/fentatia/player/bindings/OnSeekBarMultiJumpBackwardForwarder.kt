/*
 * Exposes Bindings.onSeekBarMultiJumpBackward as a Function1 that forwards the Int as given.
 */
package com.fentatia.player.bindings

internal class OnSeekBarMultiJumpBackwardForwarder(
    private val receiver: Bindings
) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        receiver.onSeekBarMultiJumpBackward(value)
    }
}
