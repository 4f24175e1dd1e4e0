/*
 * Checks track groups for content, either for any track at all or for a track whose
 * Format.trackType code matches a given value.
 */
package com.fentatia.player.exo.trackselector

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray

internal fun TrackGroup.containsTrackOfType(trackType: Int): Boolean {
    if (this.length == 0) {
        return false
    }

    for (index in 0 until this.length) {
        if (this.getFormat(index)
                .trackType() == trackType) {
            return true
        }
    }

    return false
}

/**
 * True as soon as any group holds at least one track.
 */
fun TrackGroupArray.containsTracks(): Boolean {
    for (trackGroupIndex in 0 until this.length) {
        val trackGroups = this[trackGroupIndex]
        if (trackGroups.containsTracks()) {
            return true
        }
    }
    return false
}

/**
 * A null group counts as empty.
 */
fun TrackGroup?.containsTracks() = if (this == null || this.length <= 0) {
    false
} else {
    true
}
