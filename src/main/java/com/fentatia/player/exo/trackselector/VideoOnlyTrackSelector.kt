package com.fentatia.player.exo.trackselector

import com.google.android.exoplayer2.trackselection.ExoTrackSelection

class VideoOnlyTrackSelector {
    /**
     * Audio group ids of the format in the current video selection.
     * Updated whenever [videoTrackSelection] is set.
     */
    var selectedVideoTrackAudioGroupIds: List<String>? = null

    /**
     * Setting null also clears the audio group ids, so they always follow the current selection.
     */
    var videoTrackSelection: ExoTrackSelection.Definition? = null
        set(value) {
            field = value
            selectedVideoTrackAudioGroupIds = getFormatFromSelection(value)?.audioGroupIds
        }
}
