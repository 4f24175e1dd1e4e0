/*
 * Exposes Bindings.onId3Tag as a function that forwards each Id3Tag unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.id3.Id3Tag

internal class Id3TagBinding(private val bindings: Bindings) : Function1<Id3Tag, Unit> {
    override fun invoke(p1: Id3Tag) = bindings.onId3Tag(p1)
}
