/*
 * Extension helpers over ExoPlayer track structures. Nested loops hand each Format and its indices
 * to an inline lambda. Two readers pull HLS group ids out of a format's metadata. A classifier
 * maps a format to a small track-type code from its MIME type or its dimensions. Both group-id
 * readers go through getHLSMetadata, so a format without an HLS metadata entry yields null from
 * each.
 */
package com.fentatia.player.exo.trackselector

import com.fentatia.player.tracks.SubtitleTrack
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

/**
 * Visits the groups in order and every track within a group before moving on, so the lambda sees
 * (group 0, track 0), (0, 1), … and then (1, 0).
 */
internal inline fun TrackGroupArray.forEach(lambda: (format: Format, trackGroupIndex: Int, trackIndex: Int) -> Unit) {
    for (trackGroupIndex in 0 until this.length) {
        val trackGroup = this[trackGroupIndex]
        for (trackIndex in 0 until trackGroup.length) {
            val format = trackGroup.getFormat(trackIndex)
            lambda(format, trackGroupIndex, trackIndex)
        }
    }
}

/**
 * Covers the groups of every renderer. The callback gets the support value for the track at that
 * renderer, group and track position, but it gets no indices.
 */
internal inline fun MappingTrackSelector.MappedTrackInfo.forEachFormat(callback: (format: Format, trackRendererSupport: Int) -> Unit) {
    for (rendererIndex in 0 until this.rendererCount) {
        val trackGroups = this.getTrackGroups(rendererIndex)

        for (trackGroupIndex in 0 until trackGroups.length) {
            val trackGroup = trackGroups[trackGroupIndex]

            for (trackIndex in 0 until trackGroup.length) {
                val format = trackGroup.getFormat(trackIndex)
                callback(format, this.getTrackSupport(rendererIndex, trackGroupIndex, trackIndex))
            }
        }
    }
}

val Format.groupId get() = getHLSMetadata()?.groupId

val Format.audioGroupIds: List<String>?
    get() {
        // Variants without an audio group id are dropped, so this is an empty list rather than
        // null when an HLS entry exists but no variant names a group.
        return getHLSMetadata()?.variantInfos?.mapNotNull { it.audioGroupId }
    }

/**
 * Returns the first HlsTrackMetadataEntry among the format's metadata entries, or null when
 * metadata is absent or holds no such entry.
 */
fun Format.getHLSMetadata(): HlsTrackMetadataEntry? {
    val metadata = this.metadata ?: return null
    for (index in 0 until metadata.length()) {
        with(metadata.get(index)) {
            if (this is HlsTrackMetadataEntry) {
                return this
            }
        }
    }

    return null
}

val Format.isForced get() = selectionFlags and C.SELECTION_FLAG_FORCED != 0

// track type from the mime type, or from the dimensions when there is no mime type:
// 0 video, 1 audio, 3 text, 2 anything else
fun Format.trackType(): Int = when {
    sampleMimeType == null -> getTrackTypeWithoutMimeType(this)
    // This is a substring test, and audio is checked before video, so a MIME type containing both
    // words counts as audio.
    sampleMimeType?.contains("audio") == true -> 1
    sampleMimeType?.contains("video") == true -> 0
    // The value is non-null here because the first branch catches null.
    SubtitleTrack.isTextTrack(sampleMimeType!!) -> 3
    else -> 2
}

private fun getTrackTypeWithoutMimeType(format: Format): Int {
    // Both dimensions must be positive: 1280x720 gives 0, while a width of -1 gives 2.
    return if (format.width > 0 && format.height > 0) {
        0
    }
    else 2
}

/**
 * A TrackGroup does not know its position in an array, so the caller supplies arrayIndex, and it
 * is passed as the group index for every track.
 */
internal inline fun TrackGroup.forEach(lambda: (format: Format, trackGroupIndex: Int, trackIndex: Int) -> Unit, arrayIndex: Int) {
    for (trackIndex in 0 until this.length) {
        val format = this.getFormat(trackIndex)
        lambda(format, arrayIndex, trackIndex)
    }
}

/**
 * Indices restart at 0 for each renderer and the renderer index is not passed, so the same (group,
 * track) pair can reach the lambda more than once, once for each renderer.
 */
internal inline fun MappingTrackSelector.MappedTrackInfo.forEach(lambda: (format: Format, trackGroupIndex: Int, trackIndex: Int) -> Unit) {
    this.getRendererCount().let { rendererCount ->
        for (rendererIndex in 0 until rendererCount) {
            val trackGroups = this.getTrackGroups(rendererIndex)

            for (trackGroupIndex in 0 until trackGroups.length) {
                val trackGroup = trackGroups.get(trackGroupIndex)

                for (trackIndex in 0 until trackGroup.length) {
                    val format = trackGroup.getFormat(trackIndex)
                    lambda(format, trackGroupIndex, trackIndex)
                }
            }
        }
    }
}
