package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JumpClickedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onJumpClicked", "onJumpClicked(I)V", 0), (Int) -> Unit {
    override operator fun invoke(p1: Int) = (this.receiver as Bindings).onJumpClicked(p1)
}
