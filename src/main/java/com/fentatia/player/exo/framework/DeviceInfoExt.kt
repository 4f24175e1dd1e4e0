package com.fentatia.player.exo.framework

import com.fentatia.player.player.PlaybackDeviceInfo
import com.google.android.exoplayer2.DeviceInfo

internal fun DeviceInfo.toPlaybackDeviceInfo(): PlaybackDeviceInfo {
    // Only code 1 counts as remote. Any other or unknown code maps to LOCAL.
    val playbackType = when (playbackType) {
        // remote playback type
        1 -> PlaybackDeviceInfo.PlaybackType.REMOTE
        else -> PlaybackDeviceInfo.PlaybackType.LOCAL
    }
    return PlaybackDeviceInfo(playbackType, minVolume, maxVolume)
}
