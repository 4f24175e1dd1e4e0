/*
 * Exposes Bindings.onTextRendererChanged as a Function1 that forwards each TextRendererType value
 * it receives unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.subtitle.TextRendererType

internal class TextRendererChangedBinding(private val bindings: Bindings) : Function1<TextRendererType, Unit> {
    override fun invoke(p1: TextRendererType) = bindings.onTextRendererChanged(p1)
}
