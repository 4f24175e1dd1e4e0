package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Descriptor Z marks a boolean parameter and must match onPlayPausedClicked.
 */
internal class PlayPausedClickedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onPlayPausedClicked", "onPlayPausedClicked(Z)V",
    0), (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) = (this.receiver as Bindings).onPlayPausedClicked(p1)
}
