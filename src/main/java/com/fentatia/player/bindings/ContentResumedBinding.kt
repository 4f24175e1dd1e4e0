package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ContentResumedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onContentResumed", "onContentResumed(J)V",
    0), (Number) -> Unit {
    /**
     * toLong truncates fractions, so a Number of 12.9 resumes at 12.
     */
    override fun invoke(p1: Number) = invoke(p1.toLong())
    operator fun invoke(p1: Long) = (this.receiver as Bindings).onContentResumed(p1)
}
