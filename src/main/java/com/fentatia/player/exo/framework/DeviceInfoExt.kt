package com.fentatia.player.exo.framework

import com.fentatia.player.player.PlaybackDeviceInfo
import com.google.android.exoplayer2.DeviceInfo

internal fun DeviceInfo.toPlaybackDeviceInfo(): PlaybackDeviceInfo {
    // Only PLAYBACK_TYPE_REMOTE counts as remote. Any other or unknown code maps to LOCAL.
    val playbackType = when (playbackType) {
        DeviceInfo.PLAYBACK_TYPE_REMOTE -> PlaybackDeviceInfo.PlaybackType.REMOTE
        else -> PlaybackDeviceInfo.PlaybackType.LOCAL
    }
    return PlaybackDeviceInfo(playbackType, minVolume, maxVolume)
}
