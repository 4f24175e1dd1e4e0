package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards the boolean ad UI state straight to onAdUiStateChange.
 */
internal class AdUiStateChangeBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onAdUiStateChange", "onAdUiStateChange(Z)V",
    0), (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) = (this.receiver as Bindings).onAdUiStateChange(p1)
}
