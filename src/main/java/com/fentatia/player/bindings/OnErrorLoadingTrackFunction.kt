/*
 * Wraps Bindings as a callback on MediaSourceEvents.TrackPair values and passes each pair
 * unchanged to onErrorLoadingTrack.
 */
package com.fentatia.player.bindings

import com.fentatia.player.player.tracks.MediaSourceEvents

internal class OnErrorLoadingTrackFunction(private val bindings: Bindings) : (MediaSourceEvents.TrackPair) -> Unit {
    override fun invoke(pair: MediaSourceEvents.TrackPair) {
        bindings.onErrorLoadingTrack(pair)
    }
}
