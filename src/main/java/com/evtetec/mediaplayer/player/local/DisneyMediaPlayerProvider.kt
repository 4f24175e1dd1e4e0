/*
 * Builds one DisneyMediaPlayer per createPlayer call and passes a cache size of 4 to the
 * CachedPlayerFactory base. Each call creates its own OkHttp client and cookie store and a data
 * source factory from them. It then gets an engine from engineProvider, configures it, and wraps
 * its media sources using the shared drmInfoDelegate. The engine, the factory, the DRM holder, the
 * telemetry builders and the view parameters built from the configuration all go to the player.
 */
package com.evtetec.mediaplayer.player.local

import android.app.Activity
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine
import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.data.PlayerConfiguration
import com.evtetec.mediaplayer.player.CachedPlayerFactory
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import java.net.CookieManager
import java.util.logging.Level
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

class DisneyMediaPlayerProvider(
    private val drmInfoDelegate: DrmInfoHolder,
    private val engineProvider: SDKExoPlaybackEngine.EngineProvider
) : CachedPlayerFactory<DisneyMediaPlayer>(playerCacheSize = 4) {

    override fun createPlayer(
        context: Activity,
        playerConfiguration: PlayerConfiguration,
        courier: BaseCourier,
        videoSummaryEventBuilder: VideoSummaryEventBuilder,
        videoPlayerSummaryEventBuilder: VideoPlayerSummaryEventBuilder
    ): DisneyMediaPlayer {
        // A new client and CookieManager are made on every call, so players never share cookies
        // through this client.
        val okHttpClient = OkHttpClient.Builder()
            .cookieJar(JavaNetCookieJar(java.net.CookieManager()))
            .build()
        val playerViewParameters = createPlayerViewParameters(playerConfiguration)

        // The application name doubles as the HTTP user agent for every media request made through
        // this factory.
        val mediaDataSourceFactory = OkHttpDataSource.Factory(okHttpClient)
            .setUserAgent(playerConfiguration.applicationName)

        // The engine gets its own separate CookieManager, the fixed buffering and adaptive
        // settings from applyTrackSelectionConfig, and multi-session DRM. attachMediaSourceWrapper
        // is called without a uri, so its HLS check sees null and every primary-license source is
        // rebuilt as DASH.
        val playbackEngine: SDKExoPlaybackEngine = engineProvider
            .getEngine(
                playerConfiguration.applicationName
            ) {
                setCookieManager(CookieManager())
                applyTrackSelectionConfig()
                setDrmMultiSession(true)
            }
            .attachMediaSourceWrapper(
                mediaDataSourceFactory, drmInfoDelegate
            )

        // The engine's log level is raised to INFO only when debug logs are enabled and is
        // otherwise left unchanged.
        if (playerConfiguration.enableDebugLogs) {
            playbackEngine.events.setLogLevel(Level.INFO)
        }

        return DisneyMediaPlayer(
            playbackEngine,
            mediaDataSourceFactory,
            drmInfoDelegate,
            courier,
            videoSummaryEventBuilder,
            videoPlayerSummaryEventBuilder,
            playerViewParameters
        )
    }

    private fun createPlayerViewParameters(
        playerConfiguration: PlayerConfiguration
    ): PlayerViewParameters {
        // Controls start visible and gestures are always on, whatever the configuration says;
        // every other value comes from the configuration, with the auto-hide timeout narrowed by
        // toInt.
        return PlayerViewParameters(
            hideControlsByDefault = false,
            controlsHideTimeoutSeconds = playerConfiguration.autoHideControlsTimeSeconds.toInt(),
            jumpAmountSeconds = playerConfiguration.gestureSetting.jumpSeconds,
            enableGestures = true,
            seekBarTickRateMs = playerConfiguration.seekBarTickRateMs,
            shouldRequestAudioFocus = playerConfiguration.shouldRequestAudioFocus,
            controlAnimationDuration = playerConfiguration.slideFadeAnimationMs
        )
    }
}
