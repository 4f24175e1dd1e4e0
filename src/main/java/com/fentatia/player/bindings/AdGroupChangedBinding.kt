package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The method name has no on prefix, and the string must match adGroupChanged.
 */
internal class AdGroupChangedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "adGroupChanged", "adGroupChanged(I)V", 0), (Int) -> Unit {
    override operator fun invoke(p1: Int) = (this.receiver as Bindings).adGroupChanged(p1)
}
