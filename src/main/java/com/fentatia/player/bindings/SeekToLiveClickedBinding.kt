package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SeekToLiveClickedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onSeekToLiveClicked", "onSeekToLiveClicked(Z)V", 0), (Boolean) -> Unit {
    /**
     * The block body returns Unit, the same as the expression-bodied bindings.
     */
    override operator fun invoke(p1: Boolean) {
        (this.receiver as Bindings).onSeekToLiveClicked(p1)
    }
}
