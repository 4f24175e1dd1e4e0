/*
 * Builds and runs an ExoPlayer-based playback engine that routes media fetching and session
 * handling through an SDK player adapter and one shared SessionStore. The engine extends
 * ExoPlaybackEngine and adds controller delegates for QoS, the playback session and CDN fallback,
 * all holding the same SessionStore and each taking its own state slot from the engine's
 * StateStore. EngineProvider creates engines through Builder, which first builds the
 * ExoPlayerAdapter from the base builder's player, bandwidth meter, media source events and stream
 * config timeouts, then passes that adapter into the engine. On teardown the session store and
 * adapter are cleared before the base engine releases its resources.
 */
package com.fentatia.player.exo.sdk4

import android.app.Activity
import android.app.Application
import android.net.Uri

import com.fentatia.player.PlaybackEngineStore
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerPreferences
import com.fentatia.player.StateStore
import com.fentatia.player.services.mediadrm.DeviceDrmStatus
import com.fentatia.player.cdn.SDKCDNFallbackHandlerDelegate
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.error.BTMPErrorMapper
import com.fentatia.player.exo.EngineProperties
import com.fentatia.player.exo.ExoPlaybackEngine
import com.fentatia.player.exo.ExoVideoPlayer
import com.fentatia.player.exo.framework.BufferDurationsConfig
import com.fentatia.player.exo.framework.MediaSourceCreator
import com.fentatia.player.exo.sdk4.delegates.PlaybackSessionDelegate
import com.fentatia.player.exo.sdk4.delegates.QoSDelegate
import com.fentatia.player.exo.sdk4.session.SessionStore
import com.fentatia.player.exo.trackselector.BamAdaptiveTrackSelectionConfiguration
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.stream.config.StreamConfigStore
import com.fentatia.player.stream.config.completionTimeoutMsOrDefault
import com.fentatia.player.stream.config.connectTimeoutMsOrDefault
import com.fentatia.player.stream.config.readTimeoutMsOrDefault
import com.fentatia.player.stream.config.sessionRestartTimeoutRetryLimit
import com.fentatia.player.stream.config.writeTimeoutMsOrDefault
import com.fentatia.player.subtitle.TextRendererType
import com.fentatia.player.util.HttpCookieEntry
import com.jalnovo.sdk.media.ExperimentsDetails
import com.jalnovo.sdk.media.MediaApi
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.PlaybackIntent
import com.jalnovo.sdk.media.adapters.exoplayer.ExoPlayerAdapter
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener

import io.reactivex.Single
import io.reactivex.functions.Function

import java.net.CookieManager

import javax.inject.Inject

/**
 * When no sessionStore is given, one is built from this engine's player, adapter and events, with
 * an error mapper whose flag is true only when useDolbyOptimizedBuffer is exactly true (null
 * counts as false). The retry limit comes from the stream config. Each engine also passes a fresh
 * StateStore to the base class, so delegate state is not shared between engines.
 */
class SDK4ExoPlaybackEngine internal constructor(
    val exoVideoPlayer: ExoVideoPlayer,
    val playerAdapter: ExoPlayerAdapter,
    events: PlayerEvents,
    deviceDrmStatus: DeviceDrmStatus?,
    preferences: PlayerPreferences,
    streamConfig: StreamConfig,
    playbackEngineStore: PlaybackEngineStore,
    engineProperties: EngineProperties,
    val sessionStore: SessionStore =
        SessionStore(
            exoVideoPlayer,
            playerAdapter,
            events,
            BTMPErrorMapper(streamConfig.useDolbyOptimizedBuffer == true),
            streamConfig.sessionRestartTimeoutRetryLimit()
        )
) : ExoPlaybackEngine(exoVideoPlayer, events, StateStore(), deviceDrmStatus, preferences, streamConfig, playbackEngineStore, engineProperties) {

    /**
     * Keeps the base delegates and appends the SDK4 ones in a fixed order: QoS (only when
     * enabled), playback session, then CDN fallback. Every call builds new delegate instances.
     */
    public override fun getAdditionalDelegates(activity: Activity): MutableList<ControllerDelegate> {
         return super.getAdditionalDelegates(activity).also { delegates ->
            addQoSDelegate(delegates, activity)
            // The playback session delegate is added whenever this method runs, with no condition.
            addPlaybackSessionDelegate(delegates, activity)
            // Added last, and it also registers itself with the session store, so the store can
            // reach the same instance the controller drives.
            addCDNFallbackDelegate(delegates)
        }
    }

    private fun addQoSDelegate(delegates: MutableList<ControllerDelegate>, activity: Activity) {
        // The flag is read from the EngineProperties snapshot. Builder.buildPlayerAdapter sets it
        // to true before EngineProperties.fromBuilder(this) runs, so engines made by that Builder
        // meet this check when the snapshot copies the flag.
        if (engineProperties.skipPauseResumeEventsInAdapter) {
            delegates.add(
                QoSDelegate(
                    activity,
                    playerAdapter.qOSListener,
                    sessionStore,
                    stateStore.stateOf(QoSDelegate.State::class.java),
                    events,
                    videoPlayer
                )
            )
        }
    }

    private fun addPlaybackSessionDelegate(delegates: MutableList<ControllerDelegate>, activity: Activity) {
        delegates.add(
            PlaybackSessionDelegate(
                activity,
                sessionStore,
                stateStore.stateOf(PlaybackSessionDelegate.State::class.java),
                events
            )
        )
    }

    /**
     * Each call creates a new fallback handler and hands it to the session store before adding it
     * to the list.
     */
    private fun addCDNFallbackDelegate(delegates: MutableList<ControllerDelegate>) {
        val delegate = SDKCDNFallbackHandlerDelegate(
            playerAdapter,
            sessionStore,
            events,
            stateStore.stateOf(SDKCDNFallbackHandlerDelegate.State::class.java)
        )
        // Registration comes before the add, so the store already knows the handler once the
        // delegate list is returned.
        sessionStore.setCDNFallbackHandler(delegate)
        delegates.add(delegate)
    }

    /**
     * Hands the same wrapper to both the video player and the adapter, so media sources built
     * along either path are wrapped the same way.
     */
    fun setMediaSourceWrapper(wrapper : Function<MediaSource, MediaSource>) {
        exoVideoPlayer.setMediaSourceWrapper(wrapper)
        playerAdapter.wrapMediaSource(wrapper)
    }

    /**
     * The session store and adapter are cleared first, while the base engine and its player still
     * exist; only then does the base teardown run.
     */
    override fun destroyImmediately() {
        sessionStore.clear()
        playerAdapter.clean()
        super.destroyImmediately()
    }

    fun fetchMediaItem(
        descriptor: MediaDescriptor,
        mediaApi: MediaApi,
        playbackIntent: PlaybackIntent,
        isPreBuffering: Boolean,
        isOffline: Boolean,
        data: Map<String, Any>,
        interactionId: String?,
        experimentsDetails: ExperimentsDetails?
    ): Single<out MediaItem> {
        // Pass-through: all fetching, session and intent logic lives in SessionStore, and this
        // returns its Single unchanged.
        return sessionStore.fetchMediaItem(
            descriptor,
            mediaApi,
            playbackIntent,
            isPreBuffering,
            isOffline,
            data,
            interactionId,
            experimentsDetails
        )
    }

    /**
     * The order matters: adapter listeners are attached first, then a session is created only if
     * none exists, and then the session store becomes the playback return strategy.
     */
    fun createPlaybackSessionIfMissingAndSetReturnStrategy() {
        ensureListenersAreSet()
        // Calling this again leaves an existing session in place.
        sessionStore.createPlaybackSessionIfMissing()
        setPlaybackReturnStrategy(sessionStore)
    }

    /**
     * Kept as a separate step so listener setup always comes before session creation.
     */
    private fun ensureListenersAreSet() {
        playerAdapter.setListeners()
    }

    /**
     * Dependency-injected factory that holds everything Builder needs, so callers only supply the
     * app name and optional settings.
     */
    class EngineProvider @Inject constructor(
        var application: Application,
        var drmInfoProvider: DeviceDrmStatus,
        var streamConfigStore: StreamConfigStore,
        var playbackEngineStore: PlaybackEngineStore
    ) {
        /**
         * appliedSettings runs on the builder before build and defaults to doing nothing; for
         * example, getEngine("app") { setDrmMultiSession(true) } yields an engine whose adapter
         * uses multi-session DRM.
         */
        fun getEngine(appName: String, appliedSettings:SDK4ExoPlaybackEngine.Builder.()->Unit = {}): SDK4ExoPlaybackEngine {
            return Builder(appName, application, drmInfoProvider, streamConfigStore, playbackEngineStore)
                .apply(appliedSettings)
                .build()
        }

        /**
         * Takes the stored engine out of the store rather than peeking at it.
         */
        fun getEngineFromStore(): SDK4ExoPlaybackEngine? {
            // The safe cast gives null when the store is empty or holds a different engine type.
            val engine = playbackEngineStore.engine as? SDK4ExoPlaybackEngine
            // The store is cleared in every case, so a stored engine of another type is also
            // dropped.
            playbackEngineStore.clear()
            return engine
        }

    }

    /**
     * @suppress Internal uses only
     */
    class Builder : com.fentatia.player.exo.ExoPlaybackEngine.Builder {
        /**
         * Defaults to false; it is only read when buildPlayerAdapter configures the adapter
         * builder.
         */
        private var isDrmMultiSession = false
        /**
         * Fixed at DEFAULT_WRAPPER and applied to the adapter right after it is built. A custom
         * wrapper can only be set later through the engine's setMediaSourceWrapper.
         */
        private val wrapper: Function<MediaSource, MediaSource> = DEFAULT_WRAPPER


        /**
         * @deprecated This constructor should not be used. Instead use EngineProvider.
         */
        @Deprecated("This constructor should not be used. Instead use EngineProvider.")
        constructor(appName: String?, application: Application?) : super(appName!!, application!!)

        /**
         * @deprecated This constructor should not be used. Instead use EngineProvider.
         */
        @Deprecated("This constructor should not be used. Instead use EngineProvider.")
        constructor(
            appName: String,
            application: Application,
            drmInfoProvider: DeviceDrmStatus,
            streamConfigStore: StreamConfigStore,
            playbackEngineStore: PlaybackEngineStore
        ) : super(appName, application, drmInfoProvider, streamConfigStore, playbackEngineStore)

        /**
         * These overrides call the base setter and narrow the return type to this Builder, so
         * chained calls keep access to SDK4-only setters such as setDrmMultiSession.
         */
        override fun setDefaultBandwidthMeter(bandwidthMeter: DefaultBandwidthMeter): Builder { super.setDefaultBandwidthMeter(bandwidthMeter); return this }

        override fun setCookieManager(manager: CookieManager): Builder { super.setCookieManager(manager); return this }

        override fun setAuthCookie(authCookie: HttpCookieEntry): Builder { super.setAuthCookie(authCookie); return this }

        override fun setDataSourceFactory(factory: DataSource.Factory, bandwidthMeter: DefaultBandwidthMeter): Builder { super.setDataSourceFactory(factory, bandwidthMeter); return this }

        override fun setRenderersFactory(renderersFactory: RenderersFactory): Builder { super.setRenderersFactory(renderersFactory); return this }

        override fun setInitialMaxBitrate(kbps: Int): Builder { super.setInitialMaxBitrate(kbps); return this }

        override fun setStartingBitrate(kbps: Int): Builder { super.setStartingBitrate(kbps); return this }

        override fun setAllowChunklessPreparation(allowChunklessPerparation: Boolean): Builder { super.setAllowChunklessPreparation(allowChunklessPerparation); return this }

        override fun setEnableTunneledVideoPlayback(enableTunneledVideoPlayback: Boolean): Builder { super.setEnableTunneledVideoPlayback(enableTunneledVideoPlayback); return this }

        override fun setDefaultTrackSelectorParameters(defaultTrackSelectorParameters: DefaultTrackSelector.Parameters): Builder { super.setDefaultTrackSelectorParameters(defaultTrackSelectorParameters); return this }

        override fun setBamAdaptiveTrackSelectionConfiguration(bamAdaptiveTrackSelectionConfiguration: BamAdaptiveTrackSelectionConfiguration): Builder { super.setBamAdaptiveTrackSelectionConfiguration(bamAdaptiveTrackSelectionConfiguration); return this }

        override fun restrictVideoPlaybackResolutionToDeviceDisplaySize(restrict: Boolean): Builder { super.restrictVideoPlaybackResolutionToDeviceDisplaySize(restrict); return this }

        override fun setMediaSourceCreator(mediaSourceCreator: MediaSourceCreator): Builder { super.setMediaSourceCreator(mediaSourceCreator); return this }

        override fun setPreferredLanguages(preferredAudioLanguage: String?, preferredSubtitleLanguage: String?): Builder { super.setPreferredLanguages(preferredAudioLanguage, preferredSubtitleLanguage); return this }

        override fun setTextRendererType(textRendererTypeType: TextRendererType): Builder { super.setTextRendererType(textRendererTypeType); return this }

        override fun setDrmInfoProvider(drmInfoProvider: DeviceDrmStatus): Builder { super.setDrmInfoProvider(drmInfoProvider); return this }

        override fun setStreamConfig(streamConfig: StreamConfig): Builder { super.setStreamConfig(streamConfig); return this }

        @Deprecated("This is now controlled by BTMP Config. This method is still useful for testing but we would appreciate it if you didn't call it in production")
        override fun setBufferDurationsConfig(bufferDurationsConfig: BufferDurationsConfig): Builder { super.setBufferDurationsConfig(bufferDurationsConfig); return this }

        @Deprecated("This is now controlled by BTMP Config. This method is still useful for testing but we would appreciate it if you didn't call it in production")
        override fun setMaxAudioChannels(maxAudioChannels: Int): Builder { super.setMaxAudioChannels(maxAudioChannels); return this }

        @Deprecated("This is now controlled by BTMP Config. This method is still useful for testing but we would appreciate it if you didn't call it in production")
        override fun setDrmSessionManager(sessionManager: DrmSessionManager): Builder { super.setDrmSessionManager(sessionManager); return this }

        /**
         * Unlike the other overrides, this one returns ExoPlaybackEngine.Builder, so a chain
         * continuing after it loses this Builder's own setters unless the result is cast.
         */
        override fun enableSeekToCurrentPositionAfterPausing(seekToCurrentPositionAfterPausing: Boolean): ExoPlaybackEngine.Builder {
            super.enableSeekToCurrentPositionAfterPausing(seekToCurrentPositionAfterPausing)
            return this
        }

        /**
         * Configure if multi session is needed in DefaultDrmSessionManager
         *
         * @param isDrmMultiSession - boolean that determines if multi session is needed in DefaultDrmSessionManager
         * @return this builder
         */
        fun setDrmMultiSession(isDrmMultiSession: Boolean): Builder {
            // Stored here and passed to the adapter builder's drmMultiSession when the engine is
            // built.
            this.isDrmMultiSession = isDrmMultiSession
            return this
        }

        /**
         * Same narrowing pattern for resolution, bitrate and track selection limits; the values
         * themselves are kept by the base builder.
         */
        override fun setMaxResolutionHeight(maxResolutionHeight: Int): Builder { super.setMaxResolutionHeight(maxResolutionHeight); return this }
        override fun setMinResolutionHeight(minResolutionHeight: Int): Builder { super.setMinResolutionHeight(minResolutionHeight); return this }
        override fun setMinResolutionWidth(minResolutionWidth: Int): Builder { super.setMinResolutionWidth(minResolutionWidth); return this }
        override fun setMaxBitrateKbps(maxBitrateKbps: Int): Builder { super.setMaxBitrateKbps(maxBitrateKbps); return this }
        override fun setMinBitrateKbps(minBitrateKbps: Int): Builder { super.setMinBitrateKbps(minBitrateKbps); return this }
        override fun setUseBAMTrackSelectionLogic(shouldUseBamTrackSelection: Boolean): Builder { super.setUseBAMTrackSelectionLogic(shouldUseBamTrackSelection); return this }
        override fun setUseDolbyOptimizedBuffer(useDolbyOptimizedBuffer: Boolean): Builder { super.setUseDolbyOptimizedBuffer(useDolbyOptimizedBuffer); return this }
        override fun setLiveTailEdgeThresholds(liveTailEdgeThresholdMs: Long?, liveTailEdgeWarningResetThresholdMs: Long?): Builder { super.setLiveTailEdgeThresholds(liveTailEdgeThresholdMs, liveTailEdgeWarningResetThresholdMs); return this }
        /**
         * Pass-through of the retry limits and delays; this Builder neither reads nor validates
         * them.
         */
        override fun setEnableRetry(retryLimit: Int?, retryDelayMs: Long?, decoderFailureRetryLimit: Int?, decoderFailureRetryDelayMs: Long?, sessionRestartTimeoutRetryLimit: Int?): Builder { super.setEnableRetry(retryLimit, retryDelayMs, decoderFailureRetryLimit, decoderFailureRetryDelayMs, sessionRestartTimeoutRetryLimit); return this }
        /**
         * Stored by the base builder; buildPlayerAdapter reads the effective timeouts back through
         * the streamConfig OrDefault helpers.
         */
        override fun setMediaRequestTimeout(connectTimeoutMs: Long?, readTimeoutMs: Long?, writeTimeoutMs: Long?, completionTimeoutMs: Long?): Builder { super.setMediaRequestTimeout(connectTimeoutMs, readTimeoutMs, writeTimeoutMs, completionTimeoutMs); return this }
        override fun setLiveTimeThresholdMs(liveTimeThresholdMs: Long?): Builder { super.setLiveTimeThresholdMs(liveTimeThresholdMs); return this }


        /**
         * Preconditions: mediaSourceEvents and bandwidthMeter must be set, or the !! throws
         * NullPointerException, and transferListenerWrapper must be a TransferListener, or the
         * cast throws ClassCastException. Each timeout comes from the stream config, with that
         * helper's default used when it is absent.
         */
        fun buildPlayerAdapter(builder :ExoPlayerAdapter.Builder): ExoPlayerAdapter {
            builder
                .eventListener(mediaSourceEvents!!)
                .drmMultiSession(isDrmMultiSession)
                .bandwidthMeter(bandwidthMeter!!)
                .transferListener(transferListenerWrapper as TransferListener)
                .mediaRequestTimeout(
                    streamConfig.connectTimeoutMsOrDefault(),
                    streamConfig.readTimeoutMsOrDefault(),
                    streamConfig.writeTimeoutMsOrDefault(),
                    streamConfig.completionTimeoutMsOrDefault()
                )
            // Chunkless preparation is only switched on, never explicitly switched off, so false
            // leaves the adapter builder's own default.
            if (allowChunklessPreparation) builder.allowChunklessPreparation()
            // Only an HTTP data source factory is handed over; any other factory type is skipped,
            // and the adapter uses whatever it builds by default.
            if (factory is HttpDataSource.Factory) builder.dataSourceFactory(factory as HttpDataSource.Factory)
            // Set on the builder unconditionally as a side effect of building the adapter, before
            // buildExoPlaybackEngine snapshots the builder into EngineProperties. This is what
            // lets addQoSDelegate pass its check.
            skipPauseResumeEventsInAdapter = true
            val result = builder.build()
            // The wrapper is applied after build because it is set on the built adapter, not on
            // its builder.
            result.wrapMediaSource(wrapper)
            // Passes the flag to the adapter's QoS listener; on this path the value is always
            // true.
            result.qOSListener.setSkipPauseResumeEvents(skipPauseResumeEventsInAdapter)
            return result
        }

        /**
         * The player must already exist on the base builder, or the !! throws
         * NullPointerException.
         */
        override fun buildExoPlaybackEngine(): ExoPlaybackEngine {
            val playerAdapter = buildPlayerAdapter(ExoPlayerAdapter.builder(player!!))
            // Each time the adapter reports a prepared media item, the video player is reset and a
            // newMedia event is sent with the string parsed as a Uri.
            playerAdapter.setPlayerPreparedListener {
                videoPlayer.resetBeforePrepare()
                events.newMedia(Uri.parse(it))
            }
            // The sessionStore parameter is left out here, so the engine builds its default store
            // from this adapter and the stream config.
            return SDK4ExoPlaybackEngine(
                videoPlayer,
                playerAdapter,
                events,
                drmInfoProvider,
                preferences,
                streamConfig,
                playbackEngineStore,
                EngineProperties.fromBuilder(this)
            )
        }

        /**
         * Narrows the base result to the SDK4 type; the cast throws ClassCastException if the base
         * build returns an engine that did not come from buildExoPlaybackEngine.
         */
        override fun build(): SDK4ExoPlaybackEngine {
            return super.build() as SDK4ExoPlaybackEngine
        }
    }
}
