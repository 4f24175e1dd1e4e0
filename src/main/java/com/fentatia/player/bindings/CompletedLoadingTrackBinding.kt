/*
 * Exposes Bindings.onCompletedLoadingTrack as a Function1 that forwards each
 * MediaSourceEvents.TrackPair, like the canceled-track binding.
 */
package com.fentatia.player.bindings

import com.fentatia.player.player.tracks.MediaSourceEvents

internal class CompletedLoadingTrackBinding(private val bindings: Bindings) : Function1<MediaSourceEvents.TrackPair, Unit> {
    override fun invoke(p1: MediaSourceEvents.TrackPair) = bindings.onCompletedLoadingTrack(p1)
}
