/*
 * Contract for starting, stopping and releasing a periodic heartbeat tied to a media item.
 */
package com.jalnovo.sdk.internal.media.qoe

import com.jalnovo.sdk.media.MediaItem

internal interface HeartbeatEventDispatcher {
    fun startPeriodicDispatch()
    fun stopPeriodicDispatch()
    fun release()
    fun setMediaItem(playerAdapterHost: MediaItem?)
}
