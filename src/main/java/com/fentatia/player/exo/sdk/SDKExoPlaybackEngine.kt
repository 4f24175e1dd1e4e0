package com.fentatia.player.exo.sdk

import com.jalnovo.sdk.media.adapters.exoplayer.ExoPlayerAdapter
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlaybackEngine
import com.fentatia.player.PlaybackEngineStore
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerPreferences
import com.fentatia.player.PlayerView
import com.fentatia.player.ReturnStrategy
import com.fentatia.player.ScrubbingObserverWrapper
import com.fentatia.player.VideoPlayer
import com.fentatia.player.ads.BtmpAdsManager
import com.fentatia.player.bif.BifSpec
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.daterange.HlsDateRangeParser
import com.fentatia.player.delegates.trickplay.ThumbnailDownloadManager
import com.fentatia.player.event.SkipViewSchedule
import com.fentatia.player.exo.AnotherExoPlayer
import com.fentatia.player.exo.EngineProperties
import com.fentatia.player.exo.ExoControllerDelegates
import com.fentatia.player.exo.ExoVideoPlayer
import com.fentatia.player.exo.features.TrackFactory
import com.fentatia.player.exo.framework.BamLoadControl
import com.fentatia.player.exo.framework.BufferDurationsConfig
import com.fentatia.player.exo.framework.MediaSourceCreator
import com.fentatia.player.exo.trackselector.BamAdaptiveTrackSelection
import com.fentatia.player.exo.trackselector.BamAdaptiveTrackSelectionConfiguration
import com.fentatia.player.exo.trackselector.BamTrackSelector
import com.fentatia.player.services.bandwidth.BandwidthTracker
import com.fentatia.player.services.capabilitiesprovider.AtmosEvaluator
import com.fentatia.player.services.capabilitiesprovider.RoutedAudioDevice
import com.fentatia.player.services.mediadrm.DeviceDrmStatus
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.stream.config.StreamConfigStore
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.jalvivik.androidmediaplugin.ControllerSessionHub
import io.reactivex.Single
import io.reactivex.functions.Function
import java.net.CookieHandler
import java.net.CookieManager
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The SDK (v3) playback engine the media player screen drives: one ExoVideoPlayer over ExoPlayer,
 * its PlayerEvents, and the host's lifecycle. Built through EngineProvider/Builder; the built engine
 * is put in the PlaybackEngineStore.
 */
class SDKExoPlaybackEngine internal constructor(
    val exoVideoPlayer: ExoVideoPlayer,
    private val playerEvents: PlayerEvents,
    private val preferences: PlayerPreferences,
    private val streamConfig: StreamConfig,
    private val playbackEngineStore: PlaybackEngineStore,
    private val playerAdapter: ExoPlayerAdapter
) : PlaybackEngine {

    private val thumbnailDownloadManager = ThumbnailDownloadManager()
    private var playerView: PlayerView? = null
    var jumpSeekAmountSeconds = 0
        private set
    var thumbnails: Single<List<Single<BifSpec>>>? = null
        private set
    var skipViewSchedules: List<SkipViewSchedule> = emptyList()
        private set
    var isInPipMode = false
        private set
    var isInterstitialVisible = false
        private set
    var fastForwardAndRewindEnabled = true
        private set
    var shutterImageUri: Uri? = null
        private set

    /**
     * The wrapper is applied to every media source the video player builds from here on.
     */
    fun setMediaSourceWrapper(wrapper: Function<MediaSource, MediaSource>) {
        exoVideoPlayer.setMediaSourceWrapper(wrapper)
    }

    /** The SDK's adapter over this engine's player: a playback session prepared on it loads the stream. */
    fun getPlayerAdapter(): ExoPlayerAdapter = playerAdapter

    override fun getStreamConfig(): StreamConfig = streamConfig

    override fun setPlaybackReturnStrategy(returnStrategy: ReturnStrategy) =
        exoVideoPlayer.setPlaybackReturnStrategy(returnStrategy)

    override fun setJumpSeekAmount(seconds: Int) {
        jumpSeekAmountSeconds = seconds
    }

    override fun lifecycleResume() = exoVideoPlayer.resume()

    override fun setActiveAspectRatio(view: View?, aspectRatio: Float) = exoVideoPlayer.setActiveAspectRatio(aspectRatio)

    override fun setActiveAspectRatio(playerView: PlayerView?, aspectRatio: Float) =
        exoVideoPlayer.setActiveAspectRatio(aspectRatio)

    override fun setThumbnails(singleList: Single<List<Single<BifSpec>>>?) {
        thumbnails = singleList
    }

    override fun getPreferences(): PlayerPreferences = preferences

    override fun getThumbnailDownloadManager(): ThumbnailDownloadManager = thumbnailDownloadManager

    override fun getVideoPlayer(): VideoPlayer = exoVideoPlayer

    override fun getEvents(): PlayerEvents = playerEvents

    override fun detachFromPlayerView() {
        playerView = null
    }

    override fun onBackPressed(): Boolean = false

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = false

    override fun setSkipViewSchedules(skipViewSchedules: List<SkipViewSchedule>) {
        this.skipViewSchedules = skipViewSchedules
    }

    override fun scheduledEndDate(scheduledEndDate: DateTime) = exoVideoPlayer.setScheduledEndDate(scheduledEndDate)

    override fun contentStartDate(contentStartDate: DateTime) = exoVideoPlayer.setContentStartDate(contentStartDate)

    override fun setEstimatedMaxTime(maxTime: Long) = playerEvents.estimatedMaxTime(maxTime)

    override fun lifecycleStart() = exoVideoPlayer.lifecycleStart()

    override fun lifecycleStop() = exoVideoPlayer.lifecycleStop()

    override fun lifecyclePause() = exoVideoPlayer.pause()

    /**
     * Releases the player and takes this engine out of the store if it is the stored one.
     */
    override fun lifecycleDestroy() {
        playerView = null
        exoVideoPlayer.release()
        if (playbackEngineStore.engine === this) playbackEngineStore.clear()
    }

    override fun pipModeChanged(isInPipMode: Boolean) {
        this.isInPipMode = isInPipMode
    }

    override fun interstitialVisible(visible: Boolean) {
        isInterstitialVisible = visible
    }

    override fun setStartTimeOffsetMs(startTimeMs: Long) = exoVideoPlayer.setStartTimeOffset(startTimeMs)

    override fun resetOffsets() = exoVideoPlayer.setStartTimeOffset(0)

    override fun setShutterImage(context: Context, resId: Int) {
        shutterImageUri = Uri.parse("android.resource://${context.packageName}/$resId")
    }

    override fun setShutterImageUri(uri: Uri) {
        shutterImageUri = uri
    }

    override fun userLeaveHint() {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onCreateOptionsMenu(menu: Menu) {}

    override fun setFastForwardAndRewindEnabled(isEnabled: Boolean) {
        fastForwardAndRewindEnabled = isEnabled
    }

    /**
     * The player renders into the view's video view; the player's delegates (play/pause, seek bar and
     * its markers, captions, jumps, loading, ...) bind to the view's controls, as ExoPlaybackEngine's do.
     */
    override fun attachToPlayerView(lifeCycleOwner: LifecycleOwner, params: PlayerViewParameters, playerView: PlayerView) {
        this.playerView = playerView
        playerView.videoView?.let { exoVideoPlayer.setRenderingView(it) }
        playerEvents.attach()
        ExoControllerDelegates(
            playerView.rootViewGroup.context.applicationContext as Application, streamConfig, ScrubbingObserverWrapper(null),
            exoVideoPlayer, exoVideoPlayer.nativePlayer, preferences, playerEvents, EngineProperties(), null, null
        ).observe(lifeCycleOwner, playerView, params)
    }

    class EngineProvider @Inject constructor(
        var application: Application,
        var drmInfoProvider: DeviceDrmStatus,
        var atmosEvaluator: AtmosEvaluator,
        var streamConfigStore: StreamConfigStore,
        var playbackEngineStore: PlaybackEngineStore,
        var bandwidthTracker: BandwidthTracker,
        var controllerSessionHub: ControllerSessionHub,
        var routedAudioDevice: RoutedAudioDevice
    ) {
        /**
         * appliedSettings runs on the builder before build().
         */
        fun getEngine(appName: String, appliedSettings: Builder.() -> Unit = {}): SDKExoPlaybackEngine =
            Builder(appName, application, streamConfigStore, playbackEngineStore).apply(appliedSettings).build()
    }

    class Builder(
        private val appName: String,
        private val application: Application,
        private val streamConfigStore: StreamConfigStore,
        private val playbackEngineStore: PlaybackEngineStore
    ) {
        var isDrmMultiSession = false
            private set
        private var cookieManager: CookieManager? = null
        private var adaptiveConfiguration: BamAdaptiveTrackSelectionConfiguration? = null

        fun setCookieManager(manager: CookieManager): Builder = apply { cookieManager = manager }

        fun setDrmMultiSession(isDrmMultiSession: Boolean): Builder = apply { this.isDrmMultiSession = isDrmMultiSession }

        fun setBamAdaptiveTrackSelectionConfiguration(configuration: BamAdaptiveTrackSelectionConfiguration): Builder =
            apply { adaptiveConfiguration = configuration }

        /**
         * The HTTP data source uses the app name as user agent; the cookie manager, when set, is the
         * process's cookie handler that the HTTP connections read.
         */
        fun build(): SDKExoPlaybackEngine {
            cookieManager?.let { CookieHandler.setDefault(it) }
            val streamConfig = streamConfigStore.streamConfig()
            val events = PlayerEvents()
            lateinit var videoPlayer: ExoVideoPlayer
            val trackFactory = TrackFactory(events, { videoPlayer })
            val config = adaptiveConfiguration ?: BamAdaptiveTrackSelectionConfiguration.fromStreamConfig(streamConfig)
            val trackSelector = BamTrackSelector(
                application, trackFactory,
                BamAdaptiveTrackSelection.BamFactory(
                    events, null, config.minDurationForQualityIncreaseMs, config.minDurationToRetainAfterDiscardMs,
                    config.bitrateHistoryDurationMs, config.bandwidthFraction, config.minTimeBetweenBufferReevaluationMs
                )
            )
            val loadControl = BamLoadControl(DefaultLoadControl(), false)
            val bandwidthMeter = DefaultBandwidthMeter.Builder(application).build()
            val exoPlayer = ExoPlayer.Builder(application).setTrackSelector(trackSelector).setLoadControl(loadControl)
                .setBandwidthMeter(bandwidthMeter).build()
            val player = AnotherExoPlayer(exoPlayer, null, loadControl, bandwidthMeter, 0)
            val dataSourceFactory = DefaultDataSource.Factory(application, DefaultHttpDataSource.Factory().setUserAgent(appName))
            val dateRangeParser = HlsDateRangeParser()
            videoPlayer = ExoVideoPlayer(
                player, bandwidthMeter, MediaSourceCreator(dataSourceFactory, null, null), trackSelector, dataSourceFactory,
                streamConfig, events, dateRangeParser, BtmpAdsManager(dateRangeParser, { player }, events),
                { false }, trackFactory, BufferDurationsConfig()
            )
            val playerAdapter = ExoPlayerAdapter.builder(exoPlayer).bandwidthMeter(bandwidthMeter).drmMultiSession(isDrmMultiSession).build()
            return SDKExoPlaybackEngine(videoPlayer, events, PlayerPreferences(application), streamConfig, playbackEngineStore, playerAdapter)
                .also { playbackEngineStore.engine = it }
        }
    }
}
