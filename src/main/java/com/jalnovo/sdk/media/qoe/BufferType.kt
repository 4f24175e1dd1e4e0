/*
 * Enumerates buffering causes; @Keep retains these lowercase constants when the code is shrunk.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep

@Keep
enum class BufferType {
    initializing, seeking, resuming, buffering, rebuffering, stalePlaylist, segmentGap, segmentDownloadFailure, unknown
}
