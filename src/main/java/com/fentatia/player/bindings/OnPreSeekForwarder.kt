/*
 * Exposes Bindings.onPreSeek as a Function1 that forwards the Long as given.
 */
package com.fentatia.player.bindings

internal class OnPreSeekForwarder(
    private val receiver: Bindings
) : Function1<Long, Unit> {

    override fun invoke(value: Long) {
        receiver.onPreSeek(value)
    }
}
