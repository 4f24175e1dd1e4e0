/*
 * Exposes Bindings.onPrivateFrame as a function that forwards each PrivateFrameId3Tag it receives
 * unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.id3.PrivateFrameId3Tag

internal class PrivateFrameBinding(private val bindings: Bindings) : Function1<PrivateFrameId3Tag, Unit> {
    override fun invoke(p1: PrivateFrameId3Tag) = bindings.onPrivateFrame(p1)
}
