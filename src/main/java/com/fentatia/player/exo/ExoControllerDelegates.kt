package com.fentatia.player.exo

import android.app.Application
import com.fentatia.player.ControllerDelegates
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerPreferences
import com.fentatia.player.ScrubbingObserverWrapper
import com.fentatia.player.delegates.AdEventDelegate
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.exo.delegates.ExoMediaSessionDelegate
import com.fentatia.player.exo.delegates.PerformanceMonitoringDelegate
import com.fentatia.player.exo.delegates.SeekToCurrentPositionAfterPausingDelegate
import com.fentatia.player.exo.delegates.recovery.DecoderRecoveryDelegate
import com.fentatia.player.exo.delegates.recovery.DrmPlaybackErrorRecoveryDelegate
import com.fentatia.player.exo.delegates.recovery.RetryDelegate
import com.fentatia.player.services.mediadrm.DeviceDrmStatus
import com.fentatia.player.stream.config.StreamConfig
import com.jalvivik.androidmediaplugin.ControllerSessionHub

/**
 * The player's delegates over ExoPlayer: the caller's additional delegates first, then the
 * ExoPlayer-specific ones (media session, performance monitoring, seek after pausing, DRM and
 * decoder recovery, retry, ad events), then the built-in ones of [ControllerDelegates].
 */
open class ExoControllerDelegates(
    application: Application,
    streamConfig: StreamConfig,
    scrubbingObserverWrapper: ScrubbingObserverWrapper,
    videoPlayer: ExoVideoPlayer,
    anotherExoPlayer: AnotherExoPlayer,
    preferences: PlayerPreferences,
    events: PlayerEvents,
    val engineProperties: EngineProperties,
    deviceDrmStatus: DeviceDrmStatus?,
    ampProvider: ControllerSessionHub?,
    additionalDelegates: List<ControllerDelegate> = listOf()
) : ControllerDelegates(
    application, streamConfig, scrubbingObserverWrapper, videoPlayer, preferences, events,
    additionalDelegates = additionalDelegates + listOf(
        ExoMediaSessionDelegate(videoPlayer, anotherExoPlayer, events),
        PerformanceMonitoringDelegate(videoPlayer, anotherExoPlayer, events, deviceDrmStatus),
        SeekToCurrentPositionAfterPausingDelegate(anotherExoPlayer, events),
        DrmPlaybackErrorRecoveryDelegate(videoPlayer, anotherExoPlayer, events, deviceDrmStatus, streamConfig),
        DecoderRecoveryDelegate(anotherExoPlayer, events, streamConfig),
        RetryDelegate(anotherExoPlayer, events, streamConfig),
        AdEventDelegate(events, videoPlayer, ampProvider)
    )
)
