/*
 * Exposes Bindings.onCanceledLoadingTrack as a Function1 that forwards each
 * MediaSourceEvents.TrackPair it receives unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.player.tracks.MediaSourceEvents

internal class CanceledLoadingTrackBinding(private val bindings: Bindings) : Function1<MediaSourceEvents.TrackPair, Unit> {
    override fun invoke(p1: MediaSourceEvents.TrackPair) = bindings.onCanceledLoadingTrack(p1)
}
