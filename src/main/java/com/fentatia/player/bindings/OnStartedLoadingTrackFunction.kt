/*
 * Wraps Bindings as a MediaSourceEvents.TrackPair callback that passes each pair unchanged to
 * onStartedLoadingTrack.
 */
package com.fentatia.player.bindings

import com.fentatia.player.player.tracks.MediaSourceEvents

internal class OnStartedLoadingTrackFunction(private val bindings: Bindings) : (MediaSourceEvents.TrackPair) -> Unit {
    override fun invoke(pair: MediaSourceEvents.TrackPair) {
        bindings.onStartedLoadingTrack(pair)
    }
}
