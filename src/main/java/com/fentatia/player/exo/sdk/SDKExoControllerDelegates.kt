/*
 * Builds the ExoControllerDelegates variant that works through an ExoPlayerAdapter and a
 * SessionStore, passing every other dependency straight on to the base class. Its extra delegates
 * come from the default value of additionalDelegates, so a caller that passes its own list gets
 * none of them. The base class does not receive playerAdapter or sessionStore. They stay reachable
 * only as properties of this class. The order of the add calls sets the order of the list handed
 * to the base class.
 */
package com.fentatia.player.exo.sdk

import android.app.Application
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerPreferences
import com.fentatia.player.ScrubbingObserverWrapper
import com.fentatia.player.cdn.SDKCDNFallbackHandlerDelegate
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.exo.AnotherExoPlayer
import com.fentatia.player.exo.EngineProperties
import com.fentatia.player.exo.ExoControllerDelegates
import com.fentatia.player.exo.ExoVideoPlayer
import com.fentatia.player.exo.sdk.delegates.AdQoEDelegate
import com.fentatia.player.exo.sdk.delegates.PlaybackSessionDelegate
import com.fentatia.player.exo.sdk.delegates.QoEDelegate
import com.fentatia.player.exo.sdk.session.SessionStore
import com.fentatia.player.services.mediadrm.DeviceDrmStatus
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.util.isDeviceTV
import com.jalvivik.androidmediaplugin.ControllerSessionHub
import com.jalnovo.sdk.media.adapters.exoplayer.ExoPlayerAdapter

class SDKExoControllerDelegates(
    application: Application,
    streamConfig: StreamConfig,
    scrubbingObserverWrapper: ScrubbingObserverWrapper,
    videoPlayer: ExoVideoPlayer,
    anotherExoPlayer: AnotherExoPlayer,
    val playerAdapter: ExoPlayerAdapter,
    val sessionStore: SessionStore,
    preferences: PlayerPreferences,
    events: PlayerEvents,
    engineProperties: EngineProperties,
    deviceDrmStatus: DeviceDrmStatus?,
    ampProvider: ControllerSessionHub?,
    additionalDelegates: List<ControllerDelegate> = mutableListOf<ControllerDelegate>().apply {
        /**
         * Gets the TV flag from the application, plus the ad bookmark correction and maximum error
         * length from streamConfig.
         */
        add(PlaybackSessionDelegate(
            application.isDeviceTV, videoPlayer, sessionStore, events, streamConfig.adsBookmarkPositionCorrectionMs,
            streamConfig.qoEMaxErrorLength
        ))

        /**
         * Listens through the adapter's exoPlayerListener, and its debug output follows
         * streamConfig.debugQoE.
         */
        add(
            QoEDelegate(
                false, playerAdapter, playerAdapter.exoPlayerListener, events, videoPlayer, debug = streamConfig.debugQoE
            )
        )

        /**
         * Shares that listener and adapter, and receives ampProvider even when it is null.
         */
        add(
            AdQoEDelegate(
                application.isDeviceTV, playerAdapter.exoPlayerListener, events, videoPlayer, playerAdapter, ampProvider
            )
        )

        /**
         * Uses the same sessionStore instance as the session delegate above.
         */
        add(SDKCDNFallbackHandlerDelegate(playerAdapter, sessionStore, events))
    }
) : ExoControllerDelegates(
    application, streamConfig, scrubbingObserverWrapper, videoPlayer, anotherExoPlayer,  preferences, events, engineProperties, deviceDrmStatus, ampProvider, additionalDelegates = additionalDelegates
)
