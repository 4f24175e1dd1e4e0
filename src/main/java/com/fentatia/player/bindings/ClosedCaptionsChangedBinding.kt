package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards the new closed-captions boolean state to the Bindings receiver.
 */
internal class ClosedCaptionsChangedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onClosedCaptionsChanged", "onClosedCaptionsChanged(Z)V",
    0), (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) = (this.receiver as Bindings).onClosedCaptionsChanged(p1)
}
