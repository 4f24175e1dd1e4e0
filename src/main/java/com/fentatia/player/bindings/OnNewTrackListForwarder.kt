/*
 * Wraps Bindings.onNewTrackList as a Function1 whose invoke hands the TrackList to the receiver
 * unchanged.
 */
package com.fentatia.player.bindings

import com.fentatia.player.tracks.TrackList

internal class OnNewTrackListForwarder(
    private val receiver: Bindings
) : Function1<TrackList, Unit> {

    override fun invoke(value: TrackList) {
        receiver.onNewTrackList(value)
    }
}
