/*
 * Exposes Bindings.onTextFrame as a function that forwards each TextFrameId3Tag it receives
 * unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.id3.TextFrameId3Tag

internal class TextFrameBinding(private val bindings: Bindings) : Function1<TextFrameId3Tag, Unit> {
    override fun invoke(p1: TextFrameId3Tag) = bindings.onTextFrame(p1)
}
