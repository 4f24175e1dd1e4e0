/*
 * Wraps Bindings.onKeyUp as a Function1 that forwards each key code unchanged.
 */
package com.fentatia.player.bindings

internal class OnKeyUpForwarder(
    private val receiver: Bindings
) : Function1<Int, Unit> {

    override fun invoke(keyCode: Int) {
        receiver.onKeyUp(keyCode)
    }
}
