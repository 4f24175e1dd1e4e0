@file:JvmName("QoEConditionsKt")

package com.jalnovo.sdk.media.qoe

import com.jalnovo.sdk.media.MediaItem

/**
 * A utility function that checks certain conditions before dispatching the QoE event.
 *
 * Args:
 *     mediaItem: The media item for which to dispatch a QoE event.
 *     dispatchFunction: A function that performs the dispatching of the QoE event.
 */
internal fun dispatchQoXEventWhenAllowed(mediaItem: MediaItem?, dispatchFunction: () -> Unit) {
    // A null media item, playback context or session id drops the event without calling
    // dispatchFunction.
    val playbackSessionId = mediaItem?.playbackContext?.playbackSessionId
    if (playbackSessionId != null) {
        dispatchFunction()
    }
}
