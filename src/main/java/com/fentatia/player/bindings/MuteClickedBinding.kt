package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and descriptor Z must agree with onMuteClicked(Boolean).
 */
internal class MuteClickedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onMuteClicked", "onMuteClicked(Z)V", 0), (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) = (this.receiver as Bindings).onMuteClicked(p1)
}
