package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep

/**
 * Kinds of playback snapshot events
 */
@Keep
enum class SnapshotEventType {
    qosFragment,
    qosPlaylist,
    waiting
}
