/*
 * Wires an ExoPlayer-based controller by extending the generic PlayerViewController and, at
 * construction, registering five delegates for performance monitoring, media session handling,
 * seeking after a pause, and DRM and decoder error recovery. The native player is not passed to
 * the base class; only the delegates receive it, and each delegate also gets the shared events
 * stream.
 */
package com.fentatia.player.exo

import android.content.Context
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerPreferences
import com.fentatia.player.PlayerView
import com.fentatia.player.PlayerViewController
import com.fentatia.player.StateStore
import com.fentatia.player.VideoPlayer
import com.fentatia.player.appservices.mediadrm.DeviceDrmStatus
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.exo.delegates.ExoMediaSessionDelegate
import com.fentatia.player.exo.delegates.PerformanceMonitoringDelegate
import com.fentatia.player.exo.delegates.SeekToCurrentPositionAfterPausingDelegate
import com.fentatia.player.exo.delegates.recovery.DecoderRecoveryDelegate
import com.fentatia.player.exo.delegates.recovery.DrmPlaybackErrorRecoveryDelegate
import com.fentatia.player.stream.config.StreamConfig

class ExoPlayerViewController(
    context: Context,
    playerView: PlayerView,
    config: PlayerViewParameters,
    streamConfig: StreamConfig?,
    nativePlayer: SimplerExoPlayer,
    videoPlayer: VideoPlayer,
    events: PlayerEvents,
    preferences: PlayerPreferences,
    stateStore: StateStore,
    deviceDrmStatus: DeviceDrmStatus
) : PlayerViewController(context, playerView, config, streamConfig, videoPlayer, events, preferences, stateStore) {

    init {
        // Performance monitoring state comes from the state store, while the media session
        // delegate gets a new State on each construction. The session is enabled when the view has
        // a pipMinimizeView or the config sets includeMediaSession. The recovery delegates receive
        // streamConfig even when it is null.
        addAll(
            PerformanceMonitoringDelegate(
                playerView.debugTextView,
                stateStore.stateOf(PerformanceMonitoringDelegate.State::class.java),
                videoPlayer,
                nativePlayer,
                events,
                deviceDrmStatus
            ),
            ExoMediaSessionDelegate(
                playerView.pipMinimizeView != null || config.includeMediaSession,
                ExoMediaSessionDelegate.State(),
                context,
                nativePlayer,
                events
            ),
            SeekToCurrentPositionAfterPausingDelegate(nativePlayer, events),
            DrmPlaybackErrorRecoveryDelegate(videoPlayer, nativePlayer, events, deviceDrmStatus, streamConfig),
            DecoderRecoveryDelegate(nativePlayer, events, streamConfig)
        )
    }
}
