package com.jalnovo.sdk.internal.media.adapters.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

/**
 * Returns true if the [loadEventInfo] and [mediaLoadData] appear to be for an audio or video segment.
 */
internal fun isAudioOrVideoSegment(mediaLoadData: MediaLoadData, loadEventInfo: LoadEventInfo): Boolean {
    val extension = loadEventInfo.uri.lastPathSegment?.substringAfterLast(".")

    // The extension is checked only for DATA_TYPE_UNKNOWN. A null last path segment matches
    // neither, and a segment without a dot is compared whole.
    val dataTypeMatches = when (mediaLoadData.dataType) {
        C.DATA_TYPE_MEDIA, C.DATA_TYPE_MEDIA_INITIALIZATION -> true
        C.DATA_TYPE_UNKNOWN -> {
            extension == "mp4" || extension == "ts"
        }
        else -> false
    }
    return dataTypeMatches
}
