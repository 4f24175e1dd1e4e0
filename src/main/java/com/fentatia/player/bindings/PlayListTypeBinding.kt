/*
 * Exposes Bindings.onPlayListType as a function that forwards each PlaylistType value unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.PlaylistType

internal class PlayListTypeBinding(private val bindings: Bindings) : Function1<PlaylistType, Unit> {
    override fun invoke(p1: PlaylistType) = bindings.onPlayListType(p1)
}
