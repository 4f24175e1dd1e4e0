/*
 * Exposes Bindings.onLiveMedia as a function that forwards the Boolean flag unchanged.
 */
package com.fentatia.player.bindings

internal class LiveMediaBinding(private val bindings: Bindings) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = bindings.onLiveMedia(p1)
}
