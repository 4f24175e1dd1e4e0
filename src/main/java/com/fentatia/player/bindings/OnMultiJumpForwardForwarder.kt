/*
 * Exposes Bindings.onMultiJumpForward as a Function1 whose invoke forwards its Int argument as
 * given.
 */
package com.fentatia.player.bindings

internal class OnMultiJumpForwardForwarder(
    private val receiver: Bindings
) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        receiver.onMultiJumpForward(value)
    }
}
