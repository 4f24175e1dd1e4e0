package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name string is adGroupSkipped, without on, to match the Bindings method.
 */
internal class AdGroupSkippedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "adGroupSkipped", "adGroupSkipped(I)V", 0), (Int) -> Unit {
    override operator fun invoke(p1: Int) = (this.receiver as Bindings).adGroupSkipped(p1)
}
