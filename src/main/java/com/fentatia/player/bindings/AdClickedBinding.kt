/*
 * Exposes Bindings.onAdClicked as a function that forwards the clicked string unchanged.
 */
package com.fentatia.player.bindings

internal class AdClickedBinding(private val bindings: Bindings) : Function1<String, Unit> {
    override fun invoke(p1: String) = bindings.onAdClicked(p1)
}
