/*
 * Exposes Bindings.onJump as a Function1 whose invoke forwards the Int as given.
 */
package com.fentatia.player.bindings

internal class OnJumpForwarder(
    private val receiver: Bindings
) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        receiver.onJump(value)
    }
}
