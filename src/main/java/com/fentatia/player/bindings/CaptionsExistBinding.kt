/*
 * Exposes Bindings.onCaptionsExist as a function that forwards the Boolean flag as given.
 */
package com.fentatia.player.bindings

internal class CaptionsExistBinding(private val bindings: Bindings) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = bindings.onCaptionsExist(p1)
}
