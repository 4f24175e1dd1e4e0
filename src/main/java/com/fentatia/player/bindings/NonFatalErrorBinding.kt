package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards each Throwable, unchanged, to the Bindings receiver given at construction.
 */
internal class NonFatalErrorBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onNonFatalError", "onNonFatalError(Ljava/lang/Throwable;)V",
    0), (Throwable) -> Unit {
    override operator fun invoke(p1: Throwable) = (this.receiver as Bindings).onNonFatalError(p1)
}
