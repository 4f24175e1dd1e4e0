package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdMaxTimeChangedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onAdMaxTimeChanged", "onAdMaxTimeChanged(J)V",
    0), (Number) -> Unit {
    /**
     * Accepts any Number and truncates it with toLong, so 30000.8 is forwarded as 30000.
     */
    override fun invoke(p1: Number) = invoke(p1.toLong())
    operator fun invoke(p1: Long) = (this.receiver as Bindings).onAdMaxTimeChanged(p1)
}
