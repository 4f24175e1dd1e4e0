package com.fentatia.player.exo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fentatia.player.LifecycleAwareDelegates;
import com.fentatia.player.PlaybackEngine;
import com.fentatia.player.PlaybackEngineStore;
import com.fentatia.player.PlayerEvents;
import com.fentatia.player.PlayerPreferences;
import com.fentatia.player.PlayerView;
import com.fentatia.player.ReturnStrategy;
import com.fentatia.player.ScrubbingObserverWrapper;
import com.fentatia.player.StateStore;
import com.fentatia.player.VideoPlayer;
import com.fentatia.player.ads.AdMetadataProvider;
import com.fentatia.player.ads.BtmpAdsManager;
import com.fentatia.player.bif.BifSpec;
import com.fentatia.player.config.PlayerViewParameters;
import com.fentatia.player.daterange.HlsDateRangeParser;
import com.fentatia.player.delegates.ControllerDelegate;
import com.fentatia.player.delegates.trickplay.ThumbnailDownloadManager;
import com.fentatia.player.event.SkipViewSchedule;
import com.fentatia.player.exo.bandwidthmeter.ChunkDownloadMonitor;
import com.fentatia.player.exo.bandwidthmeter.DownloadMonitorConfig;
import com.fentatia.player.exo.features.TrackFactory;
import com.fentatia.player.exo.framework.AdaptiveMediaSourceEvents;
import com.fentatia.player.exo.framework.BamLoadControl;
import com.fentatia.player.exo.framework.BufferDurationsConfig;
import com.fentatia.player.exo.framework.MediaSourceCreator;
import com.fentatia.player.exo.trackselector.BamAdaptiveTrackSelection;
import com.fentatia.player.exo.trackselector.BamAdaptiveTrackSelectionConfiguration;
import com.fentatia.player.exo.trackselector.BamTrackSelector;
import com.fentatia.player.services.mediadrm.DeviceDrmStatus;
import com.fentatia.player.stream.config.StreamConfig;
import com.fentatia.player.stream.config.StreamConfigKt;
import com.fentatia.player.stream.config.StreamConfigStore;
import com.fentatia.player.subtitle.TextRendererType;
import com.fentatia.player.tracks.AdAwareTrackSelector;
import com.fentatia.player.util.HttpCookieEntry;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Clock;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * The PlaybackEngine over one ExoVideoPlayer (ExoPlayer). Attached to a PlayerView it builds its
 * controller delegates ({@link ExoControllerDelegates} plus {@link #getAdditionalDelegates}) and
 * hands them the host's lifecycle; their state lives in the engine's StateStore, so it outlives a
 * re-attach. Built by {@link Builder}; a built engine is kept in the PlaybackEngineStore.
 */
public class ExoPlaybackEngine implements PlaybackEngine {

    protected final ExoVideoPlayer videoPlayer;
    protected final PlayerEvents events;
    protected final StateStore stateStore;
    @Nullable
    protected final DeviceDrmStatus deviceDrmStatus;
    protected final PlayerPreferences preferences;
    protected final StreamConfig streamConfig;
    @Nullable
    protected final PlaybackEngineStore playbackEngineStore;
    protected final EngineProperties engineProperties;

    protected final ScrubbingObserverWrapper scrubbingObserverWrapper = new ScrubbingObserverWrapper(null);
    private final ThumbnailDownloadManager thumbnailDownloadManager = new ThumbnailDownloadManager();
    private final LifecycleAwareDelegates lifecycleDelegates = new LifecycleAwareDelegates(new ArrayList<>());
    private final CompositeDisposable thumbnailDisposables = new CompositeDisposable();
    @Nullable
    private ExoControllerDelegates controllerDelegates;
    @Nullable
    private PlayerView playerView;

    public ExoPlaybackEngine(ExoVideoPlayer videoPlayer, PlayerEvents events, StateStore stateStore,
                             @Nullable DeviceDrmStatus deviceDrmStatus, PlayerPreferences preferences,
                             StreamConfig streamConfig, @Nullable PlaybackEngineStore playbackEngineStore,
                             EngineProperties engineProperties) {
        this.videoPlayer = videoPlayer;
        this.events = events;
        this.stateStore = stateStore;
        this.deviceDrmStatus = deviceDrmStatus;
        this.preferences = preferences;
        this.streamConfig = streamConfig;
        this.playbackEngineStore = playbackEngineStore;
        this.engineProperties = engineProperties;
    }

    /**
     * Delegates a subclass adds ahead of the ExoPlayer and built-in ones; the base adds none.
     */
    public List<ControllerDelegate> getAdditionalDelegates(Activity activity) {
        return new ArrayList<>();
    }

    public StateStore getStateStore() {
        return stateStore;
    }

    public EngineProperties getEngineProperties() {
        return engineProperties;
    }

    @Nullable
    public ExoControllerDelegates getControllerDelegates() {
        return controllerDelegates;
    }

    @NonNull
    @Override
    public StreamConfig getStreamConfig() {
        return streamConfig;
    }

    @Override
    public void setPlaybackReturnStrategy(ReturnStrategy returnStrategy) {
        videoPlayer.setPlaybackReturnStrategy(returnStrategy);
    }

    @Override
    public void setJumpSeekAmount(int seconds) {
        events.jumpSeekAmountChanged(seconds);
    }

    @Override
    public void lifecycleResume() {
        lifecycleDelegates.onLifecycleResume();
    }

    @Override
    public void setActiveAspectRatio(@Nullable View view, float aspectRatio) {
        videoPlayer.setActiveAspectRatio(aspectRatio);
    }

    @Override
    public void setActiveAspectRatio(@Nullable PlayerView playerView, float aspectRatio) {
        videoPlayer.setActiveAspectRatio(aspectRatio);
    }

    /**
     * The previous thumbnails are cleared; each downloaded BIF file is published as it arrives.
     */
    @Override
    public void setThumbnails(@Nullable Single<List<Single<BifSpec>>> singleList) {
        thumbnailDisposables.clear();
        events.clearBifs();
        if (singleList == null) return;
        thumbnailDisposables.add(singleList
                .flatMapObservable(Observable::fromIterable)
                .concatMapSingle(single -> single)
                .subscribe(events::newBifFile, e -> Timber.e(e, "thumbnail download failed")));
    }

    @Override
    public PlayerPreferences getPreferences() {
        return preferences;
    }

    @Override
    public ThumbnailDownloadManager getThumbnailDownloadManager() {
        return thumbnailDownloadManager;
    }

    @Override
    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    @NonNull
    @Override
    public PlayerEvents getEvents() {
        return events;
    }

    /**
     * The delegates are dropped and the events' subscriptions disposed; the player keeps playing.
     */
    @Override
    public void detachFromPlayerView() {
        lifecycleDelegates.clear();
        controllerDelegates = null;
        playerView = null;
        events.detach();
    }

    @Override
    public boolean onBackPressed() {
        events.backPressed();
        lifecycleDelegates.onBackPressed();
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(@Nullable KeyEvent event) {
        if (event == null) return false;
        events.keyEvent(event);
        return false;
    }

    @Override
    public void setSkipViewSchedules(List<SkipViewSchedule> skipViewSchedules) {
        events.skipViewSchedule(skipViewSchedules);
    }

    @Override
    public void scheduledEndDate(DateTime scheduledEndDate) {
        videoPlayer.setScheduledEndDate(scheduledEndDate);
    }

    @Override
    public void contentStartDate(DateTime contentStartDate) {
        videoPlayer.setContentStartDate(contentStartDate);
    }

    @Override
    public void setEstimatedMaxTime(long maxTime) {
        events.estimatedMaxTime(maxTime);
    }

    @Override
    public void lifecycleStart() {
        lifecycleDelegates.onLifecycleStart();
    }

    @Override
    public void lifecycleStop() {
        lifecycleDelegates.onLifecycleStop();
    }

    @Override
    public void lifecyclePause() {
        lifecycleDelegates.onLifecyclePause();
    }

    @Override
    public void lifecycleDestroy() {
        lifecycleDelegates.onLifecycleDestroy();
        destroyImmediately();
    }

    /**
     * Releases the player and the events, and takes this engine out of the store if it is the
     * stored one.
     */
    public void destroyImmediately() {
        thumbnailDisposables.clear();
        lifecycleDelegates.clear();
        controllerDelegates = null;
        playerView = null;
        videoPlayer.release();
        events.destroy();
        if (playbackEngineStore != null && playbackEngineStore.getEngine() == this) {
            playbackEngineStore.clear();
        }
    }

    @Override
    public void pipModeChanged(boolean isInPipMode) {
        events.pipModeChanged(isInPipMode);
    }

    @Override
    public void interstitialVisible(boolean visible) {
        events.interstitialVisible(visible);
    }

    @Override
    public void setStartTimeOffsetMs(long startTimeMs) {
        videoPlayer.setStartTimeOffset(startTimeMs);
    }

    @Override
    public void resetOffsets() {
        videoPlayer.setStartTimeOffset(0);
        events.resetOffsets();
    }

    @Override
    public void setShutterImage(Context context, int resId) {
        events.shutterImageUriChanged(Uri.parse("android.resource://" + context.getPackageName() + "/" + resId));
    }

    @Override
    public void setShutterImageUri(Uri uri) {
        events.shutterImageUriChanged(uri);
    }

    @Override
    public void userLeaveHint() {
        lifecycleDelegates.onUserLeaveHint();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        events.orientation(newConfig.orientation);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // the engine adds no menu items
    }

    @Override
    public void setFastForwardAndRewindEnabled(boolean isEnabled) {
        events.fastForwardAndRewindEnabledChanged(isEnabled);
    }

    /**
     * The player renders into the view's video view; the delegates are built for the view's
     * activity and observe the view.
     */
    @Override
    public void attachToPlayerView(@NonNull LifecycleOwner lifeCycleOwner, @NonNull PlayerViewParameters params,
                                   @NonNull PlayerView playerView) {
        if (this.playerView != null) detachFromPlayerView();
        this.playerView = playerView;
        View videoView = playerView.getVideoView();
        if (videoView != null) videoPlayer.setRenderingView(videoView);
        Activity activity = findActivity(playerView.getRootViewGroup().getContext());
        events.attach();
        controllerDelegates = new ExoControllerDelegates(activity.getApplication(), streamConfig,
                scrubbingObserverWrapper, videoPlayer, videoPlayer.getNativePlayer(), preferences, events,
                engineProperties, deviceDrmStatus, null, getAdditionalDelegates(activity));
        lifecycleDelegates.addAll(controllerDelegates.getDelegates());
        controllerDelegates.observe(lifeCycleOwner, playerView, params);
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) return (Activity) current;
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("The player view is not in an activity");
    }

    /**
     * Collects the engine's settings; {@link #build()} makes the ExoPlayer, its track selector,
     * load control, bandwidth meter and data source, the ExoVideoPlayer over them, then the engine
     * ({@link #buildExoPlaybackEngine()}), and stores it. Stream settings set here are written to
     * the builder's stream config.
     */
    public static class Builder {

        public static final Function<MediaSource, MediaSource> DEFAULT_WRAPPER = mediaSource -> mediaSource;

        protected final String appName;
        protected final Application application;
        @Nullable
        protected DeviceDrmStatus drmInfoProvider;
        protected PlaybackEngineStore playbackEngineStore;
        protected StreamConfig streamConfig;

        @Nullable
        protected DefaultBandwidthMeter bandwidthMeter;
        @Nullable
        protected CookieManager cookieManager;
        @Nullable
        protected HttpCookieEntry authCookie;
        @Nullable
        protected DataSource.Factory factory;
        @Nullable
        protected RenderersFactory renderersFactory;
        @Nullable
        protected Integer initialMaxBitrateKbps;
        @Nullable
        protected Integer startingBitrateKbps;
        protected boolean allowChunklessPreparation = true;
        protected boolean enableTunneledVideoPlayback;
        @Nullable
        protected DefaultTrackSelector.Parameters defaultTrackSelectorParameters;
        @Nullable
        protected BamAdaptiveTrackSelectionConfiguration bamAdaptiveTrackSelectionConfiguration;
        protected boolean restrictResolutionToDisplaySize;
        @Nullable
        protected MediaSourceCreator mediaSourceCreator;
        @Nullable
        protected String preferredAudioLanguage;
        @Nullable
        protected String preferredSubtitleLanguage;
        @Nullable
        protected BufferDurationsConfig bufferDurationsConfig;
        @Nullable
        protected Integer maxAudioChannels;
        @Nullable
        protected DrmSessionManager drmSessionManager;
        protected boolean seekToCurrentPositionAfterPausing;
        @Nullable
        protected Integer maxResolutionHeight;
        @Nullable
        protected Integer minResolutionHeight;
        @Nullable
        protected Integer minResolutionWidth;
        @Nullable
        protected Integer maxBitrateKbps;
        @Nullable
        protected Integer minBitrateKbps;
        protected boolean useBamTrackSelection = true;
        protected boolean skipPauseResumeEventsInAdapter;

        // made by build()
        protected PlayerEvents events;
        protected PlayerPreferences preferences;
        protected ExoVideoPlayer videoPlayer;
        protected AnotherExoPlayer player;
        protected AdaptiveMediaSourceEvents mediaSourceEvents;
        protected ChunkDownloadMonitor transferListenerWrapper;

        public Builder(@NonNull String appName, @NonNull Application application) {
            this.appName = appName;
            this.application = application;
            this.streamConfig = new StreamConfig();
        }

        public Builder(@NonNull String appName, @NonNull Application application, DeviceDrmStatus drmInfoProvider,
                       StreamConfigStore streamConfigStore, PlaybackEngineStore playbackEngineStore) {
            this.appName = appName;
            this.application = application;
            this.drmInfoProvider = drmInfoProvider;
            this.playbackEngineStore = playbackEngineStore;
            this.streamConfig = streamConfigStore.streamConfig();
        }

        public boolean getSkipPauseResumeEventsInAdapter() {
            return skipPauseResumeEventsInAdapter;
        }

        public Builder setDefaultBandwidthMeter(DefaultBandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
            return this;
        }

        /** The cookie manager becomes the process's cookie handler that HTTP connections read. */
        public Builder setCookieManager(CookieManager manager) {
            this.cookieManager = manager;
            return this;
        }

        /** The cookie (name=value) is stored for its url in the cookie manager. */
        public Builder setAuthCookie(HttpCookieEntry authCookie) {
            this.authCookie = authCookie;
            return this;
        }

        public Builder setDataSourceFactory(DataSource.Factory factory, DefaultBandwidthMeter bandwidthMeter) {
            this.factory = factory;
            this.bandwidthMeter = bandwidthMeter;
            return this;
        }

        public Builder setRenderersFactory(RenderersFactory renderersFactory) {
            this.renderersFactory = renderersFactory;
            return this;
        }

        /** The video bitrate cap until a maximum bitrate is set. */
        public Builder setInitialMaxBitrate(int kbps) {
            this.initialMaxBitrateKbps = kbps;
            return this;
        }

        /** The bandwidth meter's first estimate. */
        public Builder setStartingBitrate(int kbps) {
            this.startingBitrateKbps = kbps;
            return this;
        }

        public Builder setAllowChunklessPreparation(boolean allowChunklessPerparation) {
            this.allowChunklessPreparation = allowChunklessPerparation;
            return this;
        }

        public Builder setEnableTunneledVideoPlayback(boolean enableTunneledVideoPlayback) {
            this.enableTunneledVideoPlayback = enableTunneledVideoPlayback;
            return this;
        }

        public Builder setDefaultTrackSelectorParameters(DefaultTrackSelector.Parameters defaultTrackSelectorParameters) {
            this.defaultTrackSelectorParameters = defaultTrackSelectorParameters;
            return this;
        }

        public Builder setBamAdaptiveTrackSelectionConfiguration(BamAdaptiveTrackSelectionConfiguration bamAdaptiveTrackSelectionConfiguration) {
            this.bamAdaptiveTrackSelectionConfiguration = bamAdaptiveTrackSelectionConfiguration;
            return this;
        }

        public Builder restrictVideoPlaybackResolutionToDeviceDisplaySize(boolean restrict) {
            this.restrictResolutionToDisplaySize = restrict;
            return this;
        }

        public Builder setMediaSourceCreator(MediaSourceCreator mediaSourceCreator) {
            this.mediaSourceCreator = mediaSourceCreator;
            return this;
        }

        public Builder setPreferredLanguages(@Nullable String preferredAudioLanguage, @Nullable String preferredSubtitleLanguage) {
            this.preferredAudioLanguage = preferredAudioLanguage;
            this.preferredSubtitleLanguage = preferredSubtitleLanguage;
            return this;
        }

        public Builder setTextRendererType(TextRendererType textRendererTypeType) {
            streamConfig.setTextRenderer(textRendererTypeType.name());
            return this;
        }

        public Builder setDrmInfoProvider(DeviceDrmStatus drmInfoProvider) {
            this.drmInfoProvider = drmInfoProvider;
            return this;
        }

        public Builder setStreamConfig(StreamConfig streamConfig) {
            this.streamConfig = streamConfig;
            return this;
        }

        /** @deprecated This is now controlled by BTMP Config. */
        @Deprecated
        public Builder setBufferDurationsConfig(BufferDurationsConfig bufferDurationsConfig) {
            this.bufferDurationsConfig = bufferDurationsConfig;
            return this;
        }

        /** @deprecated This is now controlled by BTMP Config. */
        @Deprecated
        public Builder setMaxAudioChannels(int maxAudioChannels) {
            this.maxAudioChannels = maxAudioChannels;
            return this;
        }

        /** @deprecated This is now controlled by BTMP Config. */
        @Deprecated
        public Builder setDrmSessionManager(DrmSessionManager sessionManager) {
            this.drmSessionManager = sessionManager;
            return this;
        }

        /** The load control keeps a back buffer so playback can seek to where it paused. */
        public Builder enableSeekToCurrentPositionAfterPausing(boolean seekToCurrentPositionAfterPausing) {
            this.seekToCurrentPositionAfterPausing = seekToCurrentPositionAfterPausing;
            return this;
        }

        public Builder setMaxResolutionHeight(int maxResolutionHeight) {
            this.maxResolutionHeight = maxResolutionHeight;
            return this;
        }

        public Builder setMinResolutionHeight(int minResolutionHeight) {
            this.minResolutionHeight = minResolutionHeight;
            return this;
        }

        public Builder setMinResolutionWidth(int minResolutionWidth) {
            this.minResolutionWidth = minResolutionWidth;
            return this;
        }

        public Builder setMaxBitrateKbps(int maxBitrateKbps) {
            this.maxBitrateKbps = maxBitrateKbps;
            return this;
        }

        public Builder setMinBitrateKbps(int minBitrateKbps) {
            this.minBitrateKbps = minBitrateKbps;
            return this;
        }

        /** With false, ExoPlayer's own adaptive track selection replaces the BAM one. */
        public Builder setUseBAMTrackSelectionLogic(boolean shouldUseBamTrackSelection) {
            this.useBamTrackSelection = shouldUseBamTrackSelection;
            return this;
        }

        public Builder setUseDolbyOptimizedBuffer(boolean useDolbyOptimizedBuffer) {
            streamConfig.setUseDolbyOptimizedBuffer(useDolbyOptimizedBuffer);
            return this;
        }

        public Builder setLiveTailEdgeThresholds(@Nullable Long liveTailEdgeThresholdMs, @Nullable Long liveTailEdgeWarningResetThresholdMs) {
            streamConfig.setLiveTailEdgeThresholdMs(liveTailEdgeThresholdMs);
            streamConfig.setLiveTailEdgeWarningResetThresholdMs(liveTailEdgeWarningResetThresholdMs);
            return this;
        }

        /** A null value leaves that setting as the stream config has it. */
        public Builder setEnableRetry(@Nullable Integer retryLimit, @Nullable Long retryDelayMs,
                                      @Nullable Integer decoderFailureRetryLimit, @Nullable Long decoderFailureRetryDelayMs,
                                      @Nullable Integer sessionRestartTimeoutRetryLimit) {
            if (retryLimit != null) streamConfig.setPlaybackErrorRetryLimit(retryLimit);
            if (retryDelayMs != null) streamConfig.setPlaybackErrorRetryLimitRetryDelayMs(retryDelayMs);
            if (decoderFailureRetryLimit != null) streamConfig.setDecoderFailureRetryLimit(decoderFailureRetryLimit);
            if (decoderFailureRetryDelayMs != null) streamConfig.setDecoderRetryDelayMs(decoderFailureRetryDelayMs);
            if (sessionRestartTimeoutRetryLimit != null) streamConfig.setSessionRestartTimeoutRetryLimit(sessionRestartTimeoutRetryLimit);
            return this;
        }

        public Builder setMediaRequestTimeout(@Nullable Long connectTimeoutMs, @Nullable Long readTimeoutMs,
                                              @Nullable Long writeTimeoutMs, @Nullable Long completionTimeoutMs) {
            streamConfig.setConnectTimeoutMs(connectTimeoutMs);
            streamConfig.setReadTimeoutMs(readTimeoutMs);
            streamConfig.setWriteTimeoutMs(writeTimeoutMs);
            streamConfig.setCompletionTimeoutMs(completionTimeoutMs);
            return this;
        }

        public Builder setLiveTimeThresholdMs(@Nullable Long liveTimeThresholdMs) {
            streamConfig.setLiveTimeThresholdMs(liveTimeThresholdMs);
            return this;
        }

        public ExoPlaybackEngine build() {
            setUpCookies();
            events = new PlayerEvents();
            preferences = new PlayerPreferences(application);
            Provider<VideoPlayer> videoPlayerProvider = () -> videoPlayer;
            TrackFactory trackFactory = new TrackFactory(events, videoPlayerProvider,
                    new AdAwareTrackSelector(events, videoPlayerProvider));
            BufferDurationsConfig buffers = bufferDurationsConfig != null
                    ? bufferDurationsConfig : BufferDurationsConfig.Companion.fromStreamConfig(streamConfig);
            if (bandwidthMeter == null) {
                DefaultBandwidthMeter.Builder meterBuilder = new DefaultBandwidthMeter.Builder(application);
                if (startingBitrateKbps != null) meterBuilder.setInitialBitrateEstimate(startingBitrateKbps * 1000L);
                bandwidthMeter = meterBuilder.build();
            }
            ChunkDownloadMonitor chunkDownloadMonitor = new ChunkDownloadMonitor(videoPlayerProvider, events,
                    Clock.DEFAULT, buffers, DownloadMonitorConfig.Companion.fromStreamConfig(streamConfig));
            transferListenerWrapper = chunkDownloadMonitor;

            BamTrackSelector trackSelector = new BamTrackSelector(application, trackFactory, trackSelectionFactory(chunkDownloadMonitor));
            trackSelector.setParameters(trackSelectorParameters(trackSelector));

            BamLoadControl loadControl = new BamLoadControl(new DefaultLoadControl.Builder()
                    .setBufferDurationsMs(buffers.getMinBufferMs(), buffers.getMaxBufferMs(),
                            buffers.getBufferForPlaybackMs(), buffers.getBufferForPlaybackAfterRebufferMs())
                    .setTargetBufferBytes(buffers.getMaxBufferByteSize())
                    .build(), seekToCurrentPositionAfterPausing);
            ExoPlayer.Builder playerBuilder = renderersFactory != null
                    ? new ExoPlayer.Builder(application, renderersFactory) : new ExoPlayer.Builder(application);
            ExoPlayer exoPlayer = playerBuilder.setTrackSelector(trackSelector).setLoadControl(loadControl)
                    .setBandwidthMeter(bandwidthMeter).build();
            player = new AnotherExoPlayer(exoPlayer, chunkDownloadMonitor, loadControl, bandwidthMeter,
                    StreamConfigKt.liveTailEdgeThresholdMs(streamConfig));

            if (factory == null) {
                DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                        .setUserAgent(appName)
                        .setConnectTimeoutMs((int) StreamConfigKt.connectTimeoutMsOrDefault(streamConfig))
                        .setReadTimeoutMs((int) StreamConfigKt.readTimeoutMsOrDefault(streamConfig))
                        .setTransferListener(chunkDownloadMonitor);
                factory = new DefaultDataSource.Factory(application, httpFactory);
            }
            mediaSourceEvents = new AdaptiveMediaSourceEvents(events, trackFactory, chunkDownloadMonitor);
            if (mediaSourceCreator == null) {
                mediaSourceCreator = new MediaSourceCreator(factory, new Handler(Looper.getMainLooper()),
                        mediaSourceEvents, allowChunklessPreparation, drmSessionManager);
            }
            HlsDateRangeParser dateRangeParser = new HlsDateRangeParser();
            BtmpAdsManager adsManager = new BtmpAdsManager(dateRangeParser, () -> player, events,
                    events.adEvents(), new AdMetadataProvider());
            videoPlayer = new ExoVideoPlayer(player, bandwidthMeter, mediaSourceCreator, trackSelector, factory,
                    streamConfig, events, dateRangeParser, adsManager, throwable -> false, trackFactory, buffers);
            if (preferredAudioLanguage != null) videoPlayer.setPreferredAudioLanguage(preferredAudioLanguage);
            if (preferredSubtitleLanguage != null) videoPlayer.setPreferredSubtitleLanguage(preferredSubtitleLanguage);

            ExoPlaybackEngine engine = buildExoPlaybackEngine();
            if (playbackEngineStore != null) playbackEngineStore.setEngine(engine);
            return engine;
        }

        /** Called by build() once the player, its video player and events are made. */
        public ExoPlaybackEngine buildExoPlaybackEngine() {
            return new ExoPlaybackEngine(videoPlayer, events, new StateStore(new HashMap<>()), drmInfoProvider,
                    preferences, streamConfig, playbackEngineStore, EngineProperties.fromBuilder(this));
        }

        private void setUpCookies() {
            if (authCookie != null) {
                if (cookieManager == null) cookieManager = new CookieManager();
                for (HttpCookie cookie : HttpCookie.parse(authCookie.getValue())) {
                    cookieManager.getCookieStore().add(URI.create(authCookie.getUrl()), cookie);
                }
            }
            if (cookieManager != null) CookieHandler.setDefault(cookieManager);
        }

        private ExoTrackSelection.Factory trackSelectionFactory(ChunkDownloadMonitor chunkDownloadMonitor) {
            if (!useBamTrackSelection) return new AdaptiveTrackSelection.Factory();
            BamAdaptiveTrackSelectionConfiguration config = bamAdaptiveTrackSelectionConfiguration != null
                    ? bamAdaptiveTrackSelectionConfiguration
                    : BamAdaptiveTrackSelectionConfiguration.Companion.fromStreamConfig(streamConfig);
            return new BamAdaptiveTrackSelection.BamFactory(events, chunkDownloadMonitor,
                    config.getMinDurationForQualityIncreaseMs(), config.getMinDurationToRetainAfterDiscardMs(),
                    config.getBitrateHistoryDurationMs(), config.getBandwidthFraction(),
                    config.getMinTimeBetweenBufferReevaluationMs());
        }

        private DefaultTrackSelector.Parameters trackSelectorParameters(BamTrackSelector trackSelector) {
            DefaultTrackSelector.Parameters.Builder parameters = (defaultTrackSelectorParameters != null
                    ? defaultTrackSelectorParameters : trackSelector.getParameters()).buildUpon();
            if (maxResolutionHeight != null) parameters.setMaxVideoSize(Integer.MAX_VALUE, maxResolutionHeight);
            if (minResolutionWidth != null || minResolutionHeight != null) {
                parameters.setMinVideoSize(minResolutionWidth != null ? minResolutionWidth : 0,
                        minResolutionHeight != null ? minResolutionHeight : 0);
            }
            Integer maxKbps = maxBitrateKbps != null ? maxBitrateKbps : initialMaxBitrateKbps;
            if (maxKbps != null) parameters.setMaxVideoBitrate(maxKbps * 1000);
            if (minBitrateKbps != null) parameters.setMinVideoBitrate(minBitrateKbps * 1000);
            if (maxAudioChannels != null) parameters.setMaxAudioChannelCount(maxAudioChannels);
            parameters.setTunnelingEnabled(enableTunneledVideoPlayback);
            if (restrictResolutionToDisplaySize) parameters.setViewportSizeToPhysicalDisplaySize(application, true);
            return parameters.build();
        }
    }
}
