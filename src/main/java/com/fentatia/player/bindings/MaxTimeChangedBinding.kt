package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MaxTimeChangedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onMaxTimeChanged", "onMaxTimeChanged(J)V",
    0), (Number) -> Unit {
    /**
     * The Number is truncated with toLong, so 90000.5 becomes 90000 before forwarding.
     */
    override fun invoke(p1: Number) = invoke(p1.toLong())
    operator fun invoke(p1: Long) = (this.receiver as Bindings).onMaxTimeChanged(p1)
}
