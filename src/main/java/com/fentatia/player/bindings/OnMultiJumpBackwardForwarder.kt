/*
 * Exposes Bindings.onMultiJumpBackward as a Function1 whose invoke forwards its Int argument as
 * given.
 */
package com.fentatia.player.bindings

internal class OnMultiJumpBackwardForwarder(
    private val receiver: Bindings
) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        receiver.onMultiJumpBackward(value)
    }
}
