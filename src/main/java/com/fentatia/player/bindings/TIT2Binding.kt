/*
 * Exposes Bindings.onTIT2 as a function that forwards each TIT2Id3Tag it receives unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.id3.TIT2Id3Tag

internal class TIT2Binding(private val bindings: Bindings) : Function1<TIT2Id3Tag, Unit> {
    override fun invoke(p1: TIT2Id3Tag) = bindings.onTIT2(p1)
}
