package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdTimeChangedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onAdTimeChanged", "onAdTimeChanged(J)V",
    0), (Number) -> Unit {
    /**
     * Any Number is narrowed with toLong, so 2500.4 becomes 2500.
     */
    override fun invoke(p1: Number) = invoke(p1.toLong())
    operator fun invoke(p1: Long) = (this.receiver as Bindings).onAdTimeChanged(p1)
}
