/*
 * Wraps Bindings.onKeyDown as a Function1 that forwards each key code unchanged.
 */
package com.fentatia.player.bindings

internal class OnKeyDownForwarder(
    private val receiver: Bindings
) : Function1<Int, Unit> {

    override fun invoke(keyCode: Int) {
        receiver.onKeyDown(keyCode)
    }
}
