/*
 * Wraps Bindings.onSelectedTracksChanged as a Function1 whose invoke passes the TrackList through
 * without inspecting it.
 */
package com.fentatia.player.bindings

import com.fentatia.player.tracks.TrackList

internal class OnSelectedTracksChangedForwarder(
    private val receiver: Bindings
) : Function1<TrackList, Unit> {

    override fun invoke(value: TrackList) {
        receiver.onSelectedTracksChanged(value)
    }
}
