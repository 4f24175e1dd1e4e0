/*
 * Lets Bindings.onEstimatedMaxTime be passed around as a Function1, with the Long forwarded
 * unchanged.
 */
package com.fentatia.player.bindings

internal class OnEstimatedMaxTimeForwarder(
    private val receiver: Bindings
) : Function1<Long, Unit> {

    override fun invoke(value: Long) {
        receiver.onEstimatedMaxTime(value)
    }
}
