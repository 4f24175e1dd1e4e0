/*
 * Exposes Bindings.onPercentageComplete as a Function1 that forwards the Int without any range
 * check.
 */
package com.fentatia.player.bindings

internal class OnPercentageCompleteForwarder(
    private val receiver: Bindings
) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        receiver.onPercentageComplete(value)
    }
}
