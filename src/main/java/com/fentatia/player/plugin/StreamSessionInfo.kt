/*
 * Exposes the media item's playback session id as SessionInfo. Construction throws if the context
 * or the id is null.
 */
package com.fentatia.player.plugin

import com.jalvivik.androidmediaplugin.SessionInfo
import com.jalnovo.sdk.media.MediaItem

class StreamSessionInfo(
    mediaItem: MediaItem
) : SessionInfo {
    val playbackSessionId: String = mediaItem.playbackContext?.playbackSessionId!!
}
