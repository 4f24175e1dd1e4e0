/*
 * Wraps Bindings.onFrameRateChanged as a Function1 that forwards the Double unchanged.
 */
package com.fentatia.player.bindings

internal class OnFrameRateChangedForwarder(
    private val receiver: Bindings
) : Function1<Double, Unit> {

    override fun invoke(value: Double) {
        receiver.onFrameRateChanged(value)
    }
}
