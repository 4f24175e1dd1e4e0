/*
 * Extends the SDK4 ExoPlayer engine builder so the engine it builds creates media sources through
 * DssMediaSourceCreator, which can play DASH with Widevine DRM. A caller configures the builder,
 * for example its cookie manager, and then calls build with an OkHttp data source factory and a
 * bandwidth meter. build sets the data source, adds a DRM session manager, enables multi-session
 * DRM and installs the custom creator, then defers to the parent's build.
 */
package com.evtetec.mediaplayer.player.local

import android.app.Activity
import android.os.Handler

import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlaybackEngineConfig
import com.fentatia.player.exo.framework.AdaptiveMediaSourceEvents
import com.fentatia.player.exo.sdk4.SDK4ExoPlaybackEngine
import com.fentatia.sdk4.media.adapters.exoplayer.WidevineDrmSessionManager
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

import java.net.CookieManager

class DssEnginePlaybackBuilder(
    appName: String,
    activity: Activity,
    config: PlaybackEngineConfig,
    playerView: PlayerView,
    private val drmInfoDelegate: DssDrmInfoDelegate
) : SDK4ExoPlaybackEngine.Builder(appName, activity, config, playerView) {

    /**
     * Overridden only to narrow the return type, so chained calls keep this subclass and can still
     * reach build(dataFactory, bandwidthMeter).
     */
    override fun setCookieManager(manager: CookieManager): DssEnginePlaybackBuilder = apply {
        super.setCookieManager(manager)
    }

    /**
     * Builds the engine with a media source creator that uses the Widevine drm manager.
     */
    fun build(dataFactory: OkHttpDataSourceFactory, bandwidthMeter: DefaultBandwidthMeter): SDK4ExoPlaybackEngine {
        setDataSourceFactory(dataFactory, bandwidthMeter)
        // Has to run before the creator is made, because the cast below expects drmManager to
        // already be a WidevineDrmSessionManager; any other value makes the cast throw.
        addDrmSessionManager()
        setDrmMultiSession(true)
        // When no handler was configured, a new Handler is made on the calling thread's looper.
        mediaSourceCreator = DssMediaSourceCreator(
            drmInfoDelegate,
            drmManager as WidevineDrmSessionManager,
            dataFactory,
            handler ?: Handler(),
            PlayerEventAdapter(events),
            mediaSourceEvents ?: AdaptiveMediaSourceEvents(events),
            allowChunkelessPreparation
        )
        return super.build()
    }
}
