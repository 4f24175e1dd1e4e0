package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdChangedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onAdChanged", "onAdChanged(I)V", 0), (Int) -> Unit {
    /**
     * Forwards the Int argument unchanged to onAdChanged on the receiver.
     */
    override operator fun invoke(p1: Int) = (this.receiver as Bindings).onAdChanged(p1)
}
