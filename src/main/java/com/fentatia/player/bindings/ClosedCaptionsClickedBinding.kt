package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The Bindings instance is held as the receiver and cast back on every call.
 */
internal class ClosedCaptionsClickedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onClosedCaptionsClicked", "onClosedCaptionsClicked(Z)V",
    0), (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) = (this.receiver as Bindings).onClosedCaptionsClicked(p1)
}
