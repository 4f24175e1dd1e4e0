/*
 * Exposes Bindings.onSuppressErrorWhenPlayingAd as a function that forwards each Throwable
 * unchanged.
 */
package com.fentatia.player.bindings

internal class SuppressErrorWhenPlayingAdBinding(private val bindings: Bindings) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = bindings.onSuppressErrorWhenPlayingAd(p1)
}
