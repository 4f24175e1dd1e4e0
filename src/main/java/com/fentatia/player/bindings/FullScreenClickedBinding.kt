package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards the boolean flag to onFullScreenClicked on the Bindings passed in.
 */
internal class FullScreenClickedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onFullScreenClicked", "onFullScreenClicked(Z)V",
    0), (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) = (this.receiver as Bindings).onFullScreenClicked(p1)
}
