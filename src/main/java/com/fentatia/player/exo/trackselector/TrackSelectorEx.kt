package com.fentatia.player.exo.trackselector

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import timber.log.Timber

/**
 * Support value written into format support tables for tracks that must not be selected.
 */
const val FORMAT_DISABLED = 5

/**
 * The receiver is indexed [group][track] in the same order as groups and is changed in place. Null
 * groups leave it untouched.
 */
fun Array<IntArray>.disableFormats(groups: TrackGroupArray?, disableFormat: (format: Format) -> Boolean) {
    if (groups == null) {
        return
    }

    for (groupIndex in 0 until groups.length) {
        val trackGroup = groups[groupIndex]

        for (trackIndex in 0 until trackGroup.length) {
            val format = trackGroup.getFormat(trackIndex)

            if (disableFormat(format)) {
                Timber.d("Disabled $format")
                this[groupIndex][trackIndex] = FORMAT_DISABLED
            }
        }
    }
}

fun getFormatFromSelection(trackSelection: ExoTrackSelection.Definition?): Format? {
    trackSelection ?: return null

    // The indices represented by trackSelection.tracks represent the indices in trackSelection.group.
    // Only the format of the first selected track is returned.
    return trackSelection.group.getFormat(trackSelection.tracks[0])
}

// given an int representing flags, and a mask, determine if the mask was set
fun hasRoleFlag(formatRoleFlags: Int, wantedRoleFlag: Int) = formatRoleFlags and wantedRoleFlag != 0

// determine if the passed in flags contain all of the desired role flags
internal fun hasDesiredRoleFlags(roleFlags: Int, desiredRoleFlags: HashSet<Int>): Boolean {
    // Every flag must be present. An empty set returns true.
    for (flag in desiredRoleFlags) {
        if (!hasRoleFlag(roleFlags, flag)) {
            return false
        }
    }
    return true
}
