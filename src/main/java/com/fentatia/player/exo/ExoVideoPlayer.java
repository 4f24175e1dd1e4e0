/*
 * Adapts an ExoPlayer-based player to the VideoPlayer interface. Playback, volume, speed and
 * decoder queries go to the wrapped AnotherExoPlayer, and track and quality preferences go to
 * BamTrackSelector. The constructor registers ExoPlayerListeners and an EventObserver;
 * setSurfaceView later attaches the rendering surface and swaps the per-surface listeners. Timing
 * is kept as wall-clock millis for manifest start, content start and scheduled end plus an
 * explicit offset, and each setter republishes the derived start offset and estimated max time
 * through PlayerEvents. Seeks are clamped to the start offset and may be consumed by a
 * SeekInterferer; date seeks made before the manifest start is known are parked until
 * seekAfterDiscontinuity runs.
 */
package com.fentatia.player.exo;

import android.graphics.Point;
import android.net.Uri;
import android.view.View;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.ReturnStrategy;
import com.fentatia.player.SeekSource;
import com.fentatia.player.ThrowableInterceptor;
import com.fentatia.player.VideoPlayer;
import com.fentatia.player.VideoType;
import com.fentatia.player.ads.BtmpAdsManager;
import com.fentatia.player.ads.SeekInterferer;
import com.fentatia.player.cdn.CDNFallbackHandler;
import com.fentatia.player.daterange.HlsDateRangeParser;
import com.fentatia.player.exo.features.TrackFactory;
import com.fentatia.player.exo.framework.BufferDurationsConfig;
import com.fentatia.player.exo.framework.DeviceInfoExtKt;
import com.fentatia.player.exo.framework.EventObserver;
import com.fentatia.player.exo.framework.MediaSourceCreator;
import com.fentatia.player.exo.media.MediaSourceManager;
import com.fentatia.player.exo.media.SingleSourceManager;
import com.fentatia.player.exo.text.TextOutputListeners;
import com.fentatia.player.exo.trackselector.BamTrackSelector;
import com.fentatia.player.exo.trackselector.HlsManifestExt;
import com.fentatia.player.player.PlaybackDeviceInfo;
import com.fentatia.player.stream.config.StreamConfig;
import com.fentatia.player.tracks.Track;
import com.fentatia.player.tracks.TrackList;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class ExoVideoPlayer implements VideoPlayer {

    /**
     * Read once from the stream config in the constructor and used as the default window for
     * isAtLivePosition().
     */
    private final long closeToLiveEdgeThresholdMs;
    /**
     * Epoch millis of the manifest start, or -1 while unknown; date seeks subtract it, and
     * getContentPositionInManifest adds the content position to it.
     */
    long manifestStartDate = -1;
    /**
     * Epoch millis from setContentStartDate, or -1 while unset; only values after
     * manifestStartDate produce a start offset.
     */
    long contentStartDate = -1;
    /**
     * Epoch millis from setScheduledEndDate, or -1 while unset; only used to compute the estimated
     * max time.
     */
    long scheduledEndDate = -1;
    /**
     * Explicit offset used by getStartTimeOffset only when the two start dates cannot produce one.
     */
    long startTimeOffset = 0;
    public HlsDateRangeParser dateRangeParser;
    TextOutputListeners textOutputListeners;
    /**
     * When null, no seek is ever consumed and every seek reaches the player.
     */
    private SeekInterferer seekInterfererCallback;
    private Timeline.Period period = new Timeline.Period();
    //store the last seek time set before information is known
    protected DateTime seekTimeAfterManifestDownload = null;
    protected AnotherExoPlayer player;
    private final BandwidthMeter bandwidthMeter;
    protected final MediaSourceCreator mediaSourceCreator;
    protected BamTrackSelector trackSelector;
    @Deprecated
    MediaSourceManager mediaSourceManager;
    protected final ExoPlayerListeners exoPlayerListeners;
    protected PlayerEvents playerEvents;

    private final DataSource.Factory dataSourceFactory;
    final StreamConfig currentStreamConfig;
    private final BtmpAdsManager adsManager;
    private final TrackFactory trackFactory;
    private ExoSurfaceView surfaceView;
    private ExoSurfaceView.ComponentListener videoListener;

    /**
     * Forwards first-frame, device-volume (the muted flag is dropped) and device-info callbacks to
     * PlayerEvents; it is only registered on the player by setupPlayerWithSurface when a non-null
     * surface is set.
     */
    private final Player.Listener playerListeners = new Player.Listener() {

        @Override
        public void onRenderedFirstFrame() {
            playerEvents.renderedFirstFrame();
        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {
            playerEvents.deviceVolumeChanged(volume);
        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            playerEvents.playbackDeviceInfoChanged(DeviceInfoExtKt.toPlaybackDeviceInfo(deviceInfo));
        }
    };
    /**
     * Last track list published for main content; while an ad plays, a non-null value means main
     * tracks were already announced and ad track changes are ignored.
     */
    private TrackList mainContentTracks;
    private String preferredAudioLanguage = null;
    private String preferredSubtitleLanguage = null;
    private boolean preferDescriptiveAudio = false;
    private boolean preferSubtitleSDH = false;
    /**
     * Width, height and bitrate caps stored by setMaxVideoSize; MAX_VALUE and null mean no cap,
     * and revertPlaybackQualityRestrictions reapplies them after an HD restriction.
     */
    private int videoWidth = Integer.MAX_VALUE;
    private int videoHeight = Integer.MAX_VALUE;
    private Integer videoBitrate = null;

    public ExoVideoPlayer(final AnotherExoPlayer player, BandwidthMeter bandwidthMeter,
            MediaSourceCreator mediaSourceCreator, BamTrackSelector trackSelector,
            DataSource.Factory dataSourceFactory, StreamConfig currentStreamConfig,
            PlayerEvents playerEvents, HlsDateRangeParser dateRangeParser,
            BtmpAdsManager adsManager, ThrowableInterceptor interceptor, TrackFactory trackFactory,
            BufferDurationsConfig bufferDurationsConfig) {
        this.player = player;
        this.bandwidthMeter = bandwidthMeter;
        this.mediaSourceCreator = mediaSourceCreator;
        this.trackSelector = trackSelector;
        this.playerEvents = playerEvents;
        this.dataSourceFactory = dataSourceFactory;
        this.currentStreamConfig = currentStreamConfig;
        this.closeToLiveEdgeThresholdMs = currentStreamConfig.getCloseToLiveEdgeThresholdMs();
        this.dateRangeParser = dateRangeParser;
        this.adsManager = adsManager;
        this.trackFactory = trackFactory;

        // The source manager shares the player and PlayerEvents, so the listeners and the manager
        // report to the same event sink.
        mediaSourceManager = new SingleSourceManager(player, mediaSourceCreator, playerEvents);

        // ExoPlayerListeners receives the buffer-for-playback duration so it can reason about
        // buffering with the same value the load control uses.
        exoPlayerListeners = new ExoPlayerListeners(player, this, dateRangeParser, playerEvents,
                currentStreamConfig, bufferDurationsConfig
                .getBufferForPlaybackMs(), interceptor);
        // The analytics observer is registered once here and is not removed by resetPlayer or
        // surface changes.
        player.addAnalyticsListener(new EventObserver(playerEvents, trackFactory, trackSelector));
        player.addListener(exoPlayerListeners);
        // Defaults playWhenReady to true so a prepared stream starts without an explicit play()
        // call.
        setAutoplay(true);
    }

    /**
     * Delegates to the interferer when one is set; without one nothing is consumed and the method
     * returns false.
     */
    private boolean consumesSeekRequested(long origStart, long seekTime, SeekSource seekSource) {
        if (seekInterfererCallback != null) {
            return seekInterfererCallback.consumesSeekRequested(origStart, seekTime, seekSource);
        }
        return false;
    }

    /**
     * Raises the target to the start offset, e.g. offset 30,000 and request 5,000 gives 30,000, so
     * seeks cannot land before the content begins.
     */
    private long getBoundSeekPosition(long position) {
        return Math.max(position, getStartTimeOffset());
    }

    /**
     * Adds the synthetic subtitle "off" entry before publishing, then reports the list together
     * with the selector's current caption state so listeners see a consistent snapshot.
     */
    private void notifyNewTrackList(TrackList tracks) {
        // check for and insert "OFF" option for subtitles if needed
        tracks.addOffSubtitleTrackIfNeeded(trackFactory.newOffSubtitleTrack());

        Timber.d("onTracksChanged() audio:%d subtitles:%d", tracks.getAudioTracks().size(),
                tracks.getSubtitleTracks().size());
        playerEvents.trackList(tracks);
        playerEvents.closedCaptionsChanged(trackSelector.hasTextTrackSelected());
        playerEvents.captionsExist(trackSelector.hasTextTrack());
    }

    /**
     * Prefers the content start as the base, falling back to the manifest start; e.g. content
     * start 10:00:00 and end 12:00:00 give 7,200,000 ms. If neither base is positive and earlier
     * than the end, nothing is published.
     */
    private void publishScheduledEndDate() {
        if (contentStartDate > 0 && scheduledEndDate > 0 && scheduledEndDate > contentStartDate) {
            playerEvents.estimatedMaxTime(scheduledEndDate - contentStartDate);
        } else if (manifestStartDate > 0 && scheduledEndDate > 0 && scheduledEndDate
                > manifestStartDate) {
            playerEvents.estimatedMaxTime(scheduledEndDate - manifestStartDate);
        }
    }

    /**
     * Publishes the derived value from getStartTimeOffset, not the raw startTimeOffset field.
     */
    private void publishStartTimeOffset() {
        long startTimeOffset = getStartTimeOffset();
        playerEvents.startTimeOffset(startTimeOffset);
    }

    /**
     * Detaches every registered listener and the video surface, then returns all timing state and
     * any pending date seek to their unset values.
     */
    private void resetPlayer() {
        if (player != null) {
            if (videoListener != null) {
                player.removeListener(videoListener);
            }
            if (textOutputListeners != null) {
                player.removeListener(textOutputListeners);
            }
            player.removeListener(playerListeners);
            player.removeListener(exoPlayerListeners);
            player.setVideoSurface(null);
        }
        contentStartDate = -1;
        scheduledEndDate = -1;
        manifestStartDate = -1;
        startTimeOffset = 0;
        seekTimeAfterManifestDownload = null;
    }

    /**
     * A repeated call with the same view returns early. Passing null detaches the surface and all
     * four listeners. A new view replaces the old per-surface listeners, prefers its SurfaceView
     * over its TextureView, and builds a TextOutputListeners bound to the new component listener.
     */
    private void setupPlayerWithSurface(ExoSurfaceView surfaceView) {
        if (this.surfaceView == surfaceView) {
            return; // surface hasn't changed. no update needed
        }
        this.surfaceView = surfaceView;
        if (surfaceView == null) {
            player.setVideoSurfaceView(null);
            player.removeListener(videoListener);
            player.removeListener(playerListeners);
            player.removeListener(exoPlayerListeners);
            player.removeListener(textOutputListeners);
            videoListener = null;
            textOutputListeners = null;
        } else {
            if (videoListener != null) {
                player.removeListener(videoListener);
            }
            if (textOutputListeners != null) {
                player.removeListener(textOutputListeners);
            }
            if (surfaceView.getVideoSurfaceView() != null) {
                player.setVideoSurfaceView(surfaceView.getVideoSurfaceView());
            } else {
                player.setVideoTextureView(surfaceView.getTextureView());
            }
            videoListener = surfaceView.getComponentListener();
            textOutputListeners = new TextOutputListeners(videoListener, playerEvents);
            player.addListener(videoListener);
            player.addListener(playerListeners);
            player.addListener(exoPlayerListeners);
            player.addListener(textOutputListeners);
        }
    }

    @Override
    public void clear() {
        player.clear();
    }

    @Override
    public void enableNoisyAudioHandler(boolean shouldHandleNoisyAudio) {
        player.setHandleAudioBecomingNoisy(shouldHandleNoisyAudio);
    }

    /**
     * Stops the player first so the old source is not playing while the manager is reset and the
     * date-range cache is cleared; play() passes the current number of media sources as the index.
     */
    public void forwardUriForPreparation(Uri uri, VideoType type, int mediaSourceIndex) {
        player.stop();
        resetBeforePrepare();
        mediaSourceManager.prepareUri(uri, type, mediaSourceIndex);
    }

    @Override
    public float getActiveAspectRatio() {
        // Returns 0 when no surface has been attached.
        float aspectRatio = 0;
        if (surfaceView != null) {
            aspectRatio = surfaceView.getActiveAspectRatio();
        }
        return aspectRatio;
    }

    /**
     * The ad getters read the player's current-item values, which ExoPlayer reports for the ad
     * while one plays, unlike the content getters below.
     */
    @Override
    public long getAdBufferedPosition() {
        return player.getBufferedPosition();
    }

    @Override
    public long getAdDuration() {
        return player.getDuration();
    }

    @Override
    public long getAdPosition() {
        return player.getCurrentPosition();
    }

    public BtmpAdsManager getAdsManager() {
        return adsManager;
    }

    @Override
    public int getAudioBufferCount() {
        DecoderCounters counters = player.getAudioDecoderCounters();
        // Returns 0 before an audio decoder has produced counters.
        return counters != null ? counters.renderedOutputBufferCount : 0;
    }

    @Override
    public Format getAudioFormat() {
        return player.getAudioFormat();
    }

    @Override
    public long getBitrateEstimate() {
        return bandwidthMeter.getBitrateEstimate();
    }

    @Override
    public long getBookmarkPosition() {
        // While the player reports an ad group position (anything but C.TIME_UNSET) that position
        // is returned; otherwise the content position is used.
        long adGroupTimeMs = player.getCurrentAdGroupPositionMs();
        return adGroupTimeMs != C.TIME_UNSET ? adGroupTimeMs : getContentPosition();
    }

    @Override
    public long getContentBufferedPosition() {
        return player.getContentBufferedPosition();
    }

    @Override
    public long getContentDuration() {
        return player.getContentDuration();
    }

    @Override
    public long getContentPosition() {
        return player.getContentPosition();
    }

    @Override
    public long getContentPositionInManifest() {
        // Returns -1 while the manifest start is unknown; e.g. manifest start 1,000,000 and
        // position 5,000 give the wall-clock 1,005,000 ms.
        if (manifestStartDate < 0) {
            return -1;
        }
        return manifestStartDate + getContentPosition();
    }

    public StreamConfig getCurrentStreamConfig() {
        return currentStreamConfig;
    }

    @Override
    public int getCurrentWindowIndex() {
        return player.getCurrentWindowIndex();
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    @Override
    public int getDeviceVolume() {
        return player.getDeviceVolume();
    }

    @Override
    public int getDroppedDecodeBuffers() {
        // Returns 0 when no video decoder counters exist yet.
        return player.getVideoDecoderCounters() != null
                ? player.getVideoDecoderCounters().droppedBufferCount : 0;
    }

    public ExoPlayerListeners getExoPlayerListeners() {
        return exoPlayerListeners;
    }

    @Override
    public double getFrameRate() {
        Format format = player.getVideoFormat();
        // Returns -1 when no video format is known.
        return format != null ? format.frameRate : -1;
    }

    // Falls back to Integer.MAX_VALUE when there is no live window to read from.
    @Override
    public long getLivePosition() {
        // For a live item the current window's default position is its live edge; without windows
        // or when not live, the MAX_VALUE fallback makes isAtLivePosition false for any real
        // position.
        Timeline.Window window = new Timeline.Window();
        Timeline timeline = player.getCurrentTimeline();
        return timeline.getWindowCount() > 0 && isLive() ?
                timeline.getWindow(player.getCurrentWindowIndex(), window).getDefaultPositionMs() :
                Integer.MAX_VALUE;
    }

    @Override
    public Object getManifest() {
        return player.getCurrentManifest();
    }

    public AnotherExoPlayer getNativePlayer() {
        return player;
    }

    public int getNumberOfMediaSources() {
        return mediaSourceManager.getNumberOfMediaSources();
    }

    @Override
    public PlaybackDeviceInfo getPlaybackDeviceInfo() {
        return DeviceInfoExtKt.toPlaybackDeviceInfo(player.getDeviceInfo());
    }

    @Override
    public int getPlaybackRate() {
        // Truncates the float speed, so 1.5 reports as 1.
        return (int) getSpeed();
    }

    @Override
    public PlayerEvents getPlayerEvents() {
        return playerEvents;
    }

    @Override
    public float getPlayerVolume() {
        return player.getVolume();
    }

    @Override
    public String getPreferredAudioLanguage() {
        return preferredAudioLanguage;
    }

    @Override
    public String getPreferredSubtitleLanguage() {
        return preferredSubtitleLanguage;
    }

    @Override
    public String getSelectedAudioLanguage() {
        return trackSelector.getCurrentAudioLanguage();
    }

    @Override
    public String getSelectedSubtitleLanguage() {
        return trackSelector.getCurrentSubtitleLanguage();
    }

    @Override
    public float getSpeed() {
        return player.getPlaybackParameters().speed;
    }

    public long getStartTimeOffset() {
        // Derives the offset from the two start dates when both are known and content starts
        // later, e.g. manifest 1,000,000 and content 1,030,000 give 30,000; otherwise the explicit
        // offset is returned.
        if (manifestStartDate > 0 && contentStartDate > 0 && contentStartDate > manifestStartDate) {
            return contentStartDate - manifestStartDate;
        }
        return startTimeOffset;
    }

    @Override
    public Format getSubtitleFormat() {
        return trackSelector.getSelectedFormatOfType(C.TRACK_TYPE_TEXT);
    }

    @Override
    public long getTotalBufferedDuration() {
        return player.getTotalBufferedDuration();
    }

    @Override
    public TrackList getTrackList() {
        // Builds a fresh TrackList from the selector on every call rather than returning
        // mainContentTracks.
        return new TrackList(this, trackSelector.getAvailableTracks());
    }

    @Override
    public int getVideoBufferCount() {
        DecoderCounters counters = player.getVideoDecoderCounters();
        return counters != null ? counters.renderedOutputBufferCount : 0;
    }

    @Override
    public Point getVideoDimensions() {
        // Prefers the decoded video format's size, then the surface view's size, then 0x0.
        return player.getVideoFormat() != null
                ? new Point(player.getVideoFormat().width, player.getVideoFormat().height)
                : surfaceView != null
                        ? new Point(surfaceView.getWidth(), surfaceView.getHeight())
                        : new Point(0, 0);
    }

    @Override
    public Format getVideoFormat() {
        return player.getVideoFormat();
    }

    @Override
    public boolean isAtLivePosition() {
        return isAtLivePosition(closeToLiveEdgeThresholdMs);
    }

    @Override
    public boolean isBuffering() {
        return player.getPlaybackState() == Player.STATE_BUFFERING;
    }

    @Override
    public boolean isClosedCaptionsEnabled() {
        return trackSelector.hasTextTrackSelected();
    }

    @Override
    public boolean isDone() {
        return player.getPlaybackState() == Player.STATE_ENDED;
    }

    @Override
    public boolean isLive() {
        return player.isCurrentMediaItemLive();
    }

    @Override
    public boolean isPaused() {
        return !isPlaying();
    }

    @Override
    public boolean isPlaying() {
        // Requires both playWhenReady and the READY state, so buffering with playWhenReady set
        // counts as paused in isPaused().
        return player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    @Override
    public boolean isPlayingAd() {
        return player.isPlayingAd();
    }

    @Override
    public boolean isPreferredAudioDescriptive() {
        return preferDescriptiveAudio;
    }

    @Override
    public boolean isPreferredSubtitleSDH() {
        return preferSubtitleSDH;
    }

    @Override
    public boolean isPrepared() {
        // Any state other than IDLE counts, including BUFFERING and ENDED.
        return player.getPlaybackState() != Player.STATE_IDLE;
    }

    @Override
    public boolean isSelected(Track track) {
        // A null track is reported as not selected without asking the selector.
        return track == null ? false : trackSelector.isSelected(track);
    }

    @Override
    public boolean isSelectedAudioDescriptive() {
        return trackSelector.isSelectedAudioDescriptive();
    }

    @Override
    public boolean isSelectedSubtitleSDH() {
        return trackSelector.isSelectedSubtitleSDH();
    }

    @Override
    @Deprecated
    public boolean isVideoQualityAuto() {
        // Quality is reported as automatic regardless of any caps set through setMaxVideoSize.
        return true;
    }

    @Override
    public void lifecycleStart() {
        player.lifecycleStart();
    }

    @Override
    public void lifecycleStop() {
        player.lifecycleStop();
    }

    public void onTracksChanged() {
        // Nothing is published until the selector has built its initial track list.
        if (!trackSelector.hasInitializedTrackList()) {
            return;
        }

        // Ignore non-main content tracks while an ad is playing.
        if (isPlayingAd()) {
            // Only the first ad-time call with no main tracks and an HLS manifest builds audio and
            // subtitle tracks from the manifest; later calls during the ad see a non-null list and
            // are ignored.
            if (mainContentTracks == null && getManifest() instanceof HlsManifest) {
                // Possible tracks changed was invoked and triggered by the playback of only a
                // pre-roll ad, so generate main content tracks ourselves and notify of these instead.
                Timber.d("generated main content tracks from HlsManifest because we are "
                        + "playing an ad (pre-roll) before main content tracks are available");
                mainContentTracks = HlsManifestExt.getAudioAndSubtitleTracks((HlsManifest) getManifest(), trackFactory);
                notifyNewTrackList(mainContentTracks);
            } else {
                Timber.d("ignoring onTracksChanged() while playing an ad");
            }
            return;
        }
        // Outside ads the list always comes from the selector and replaces the stored main tracks.
        mainContentTracks = new TrackList(this, trackSelector.getAvailableTracks());
        notifyNewTrackList(mainContentTracks);
    }

    @Override
    public void pause() {
        // Pausing only clears playWhenReady; the player keeps its source and buffer.
        setAutoplay(false);
    }

    @Override
    public void play() {
        setAutoplay(true);
    }

    @Override
    public void play(Uri url) {
        // The type is left UNKNOWN, so the source manager must infer it from the URI.
        forwardUriForPreparation(url, VideoType.UNKNOWN, getNumberOfMediaSources());
    }

    @Override
    public void play(Uri url, VideoType videoType) {
        forwardUriForPreparation(url, videoType, getNumberOfMediaSources());
    }

    @Override
    public boolean playWhenReady() {
        return player.getPlayWhenReady();
    }

    @Override
    public void preSeek(long requestedSeek) {
        // Only announces the upcoming seek; no position changes here.
        playerEvents.preSeek(requestedSeek);
    }

    @Override
    public void preSeek(DateTime time) {
        // Only parks the date; it is applied when seekAfterDiscontinuity runs.
        seekTimeAfterManifestDownload = time;
    }

    @Override
    public void release() {
        // Drops the surface reference, restores the default source wrapper and removes listeners
        // before releasing the ads manager and the player, so no listener runs on a released
        // player.
        surfaceView = null;
        setMediaSourceWrapper(SingleSourceManager.DEFAULT_MEDIA_SOURCE_WRAPPER);
        resetPlayer();
        adsManager.release();
        if (player != null) {
            player.release();
        }
    }

    public void resetBeforePrepare() {
        // Clears media sources and the HLS date-range cache so data from the previous stream
        // cannot leak into the next one.
        mediaSourceManager.reset();
        dateRangeParser.clearCache();
    }

    @Override
    public void restart() {
        player.reprepare();
    }

    @Override
    public void restartAtLivePoint() {
        // Recovery from falling behind the live window is delegated entirely to the source
        // manager.
        mediaSourceManager.restoreAfterBehindLiveException();
    }

    @Override
    public void restrictPlaybackQualityHD() {
        final int HD_HEIGHT_PIXELS = 720;
        // 720 * 16 / 9 = 1280, so the cap is 1280x720 while the current bitrate cap is kept.
        trackSelector.setMaxVideoResolution(HD_HEIGHT_PIXELS * 16 / 9, HD_HEIGHT_PIXELS, videoBitrate);
    }

    @Override
    public void resume() {
        play();
    }

    @Override
    public void revertPlaybackQualityRestrictions() {
        // Restores the caps last stored by setMaxVideoSize, which are uncapped if it was never
        // called.
        trackSelector.setMaxVideoResolution(videoWidth, videoHeight, videoBitrate);
    }

    @Override
    public void seek(long timeMs, boolean playWhenReady, SeekSource seekSource) {
        // The original position is captured before clamping so the seek event reports where
        // playback was.
        long origStart = getContentPosition();
        timeMs = getBoundSeekPosition(timeMs);

        // The interferer is asked only when the source allows interference; a consumed seek and
        // any seek during an ad return without touching the player or emitting an event.
        boolean shouldConsume =
                seekSource.getAllowInterference() &&
                        consumesSeekRequested(origStart, timeMs, seekSource);
        if (shouldConsume || isPlayingAd()) {
            return;
        }

        // The position is applied before playWhenReady, and the event carries the clamped target
        // rather than the raw request.
        player.seekTo(timeMs);
        setAutoplay(playWhenReady);

        //original request, new request
        playerEvents.seek(origStart, timeMs, seekSource);
    }

    @Override
    public void seek(String timeStr, DateTimeFormatter format, SeekSource seekSource) {
        // Joda parsing throws IllegalArgumentException on text the formatter rejects; the current
        // playWhenReady is kept.
        DateTime res = format.parseDateTime(timeStr);
        seek(res, playWhenReady(), seekSource);
    }

    @Override
    public void seek(DateTime time, boolean playWhenReady, SeekSource seekSource) {

        long timeMillis = time.getMillis();

        // A manifest start of 0 counts as known here. For example, time 1,060,000 with manifest
        // start 1,000,000 seeks to 60,000 ms, which is then clamped. Otherwise the date is parked,
        // replacing any earlier parked date.
        if (manifestStartDate > -1) {
            seek(timeMillis - manifestStartDate, playWhenReady, seekSource);
        } else {
            seekTimeAfterManifestDownload = time;
        }
    }

    public void seekAfterDiscontinuity() {
        if (seekTimeAfterManifestDownload != null) {
            DateTime time = seekTimeAfterManifestDownload;
            // The field is cleared before seeking so that, if the manifest start is still unknown,
            // the date seek parks it again instead of losing it.
            seekTimeAfterManifestDownload = null;
            seek(time, playWhenReady(), SeekSource.PreSeekSource.INSTANCE);
        }
    }

    @Override
    public void seekRelative(long offset, SeekSource seekSource) {
        // The offset is added to the content position and the sum is clamped by seek, e.g.
        // position 50,000 with offset -60,000 gives -10,000, which is raised to the start offset.
        seek(player.getContentPosition() + offset, player.getPlayWhenReady(), seekSource);
    }

    @Override
    public void seekToLive() {
        // When no live window exists the target is Integer.MAX_VALUE, handed to the player after
        // the usual clamping.
        seek(getLivePosition(), player.getPlayWhenReady(), SeekSource.SkipToLiveSource.INSTANCE);
    }

    @Override
    public void setActiveAspectRatio(float aspectRatio) {
        surfaceView.setActiveAspectRatio(aspectRatio);
    }

    @Override
    public void setAutoplay(boolean autoplay) {
        player.setPlayWhenReady(autoplay);
    }

    public void setCDNFallbackHandler(CDNFallbackHandler handler) {
        exoPlayerListeners.setCdnFallbackHandler(handler);
    }

    @Override
    public void setClosedCaptionsEnabled(boolean enabled) {
        // With no surface the call logs and returns, leaving caption state unchanged. Disabling
        // first clears the subtitle preferences and blanks any cues on screen, then resets the
        // selector's text language and SDH flag before captions are turned off.
        if (surfaceView == null) {
            Timber.e("Attempting to enable Closed Captions on a null surface view!");
            return;
        }
        if (!enabled) {
            setPreferredSubtitleLanguage(null);
            shouldPreferSubtitleSDH(false);
            textOutputListeners.onCues(new ArrayList<>());
            trackSelector.setTextLanguage(null);
            trackSelector.setSubtitleSDHFlag(false);
        }
        trackSelector.enableCaptions(enabled);
    }

    @Override
    public void setContentStartDate(DateTime contentStart) {
        // Stored as epoch millis; a value not after the manifest start leaves getStartTimeOffset
        // on the explicit offset.
        contentStartDate = contentStart.getMillis();
        Timber.d("setContentStartDate %s %s", contentStart, contentStartDate);
        // Both the start offset and the estimated max time depend on the content start, so both
        // are republished.
        publishStartTimeOffset();
        publishScheduledEndDate();
    }

    @Override
    public void setDeviceVolume(int volume) {
        player.setDeviceVolume(volume);
    }

    @Override
    public void setHandleWakeLock(boolean acquireWakeLock) {
        player.setHandleWakeLock(acquireWakeLock);
    }

    @Override
    public void setManifestStartDate(long manifestStart) {
        // Once set, date seeks stop being parked and resolve against this value.
        manifestStartDate = manifestStart;
        Timber.d("setManifestStartDate %s", manifestStart);
        publishStartTimeOffset();
        publishScheduledEndDate();
    }

    @Override
    public void setMaxVideoSize(int maxWidth, int maxHeight) {
        // A bitrate of -1 is treated as no bitrate cap by the three-argument overload.
        setMaxVideoSize(maxWidth, maxHeight, -1);
    }

    public void setMediaSourceWrapper(Function<MediaSource, MediaSource> mediaSourceWrapper) {
        mediaSourceManager.setMediaSourceWrapper(mediaSourceWrapper);
    }

    @Override
    public void setPlaybackRate(float desiredRate) {
        setSpeed(desiredRate);
    }

    @Override
    public void setPlaybackReturnStrategy(ReturnStrategy returnStrategy) {
        player.setReturnStrategy(returnStrategy);
    }

    @Override
    public void setPlayerVolume(float volumeScalar) {
        player.setVolume(volumeScalar);
        // The scalar is applied to the player and then echoed to listeners.
        playerEvents.playerVolumeChanged(volumeScalar);
    }

    @Override
    public void setPreferredAudioLanguage(String audioLanguage) {
        this.preferredAudioLanguage = audioLanguage;
        trackSelector.setAudioLanguage(audioLanguage);
    }

    @Override
    public void setPreferredSubtitleLanguage(String subtitleLanguage) {
        this.preferredSubtitleLanguage = subtitleLanguage;
        trackSelector.setTextLanguage(subtitleLanguage);
    }

    @Override
    public void setRenderingView(View renderingView) {
        // Any view that is not an ExoSurfaceView fails this cast with a ClassCastException.
        setSurfaceView((ExoSurfaceView) renderingView);
    }

    @Override
    public void setScheduledEndDate(DateTime contentEnd) {
        // Only the estimated max time depends on the end date, so the start offset is not
        // republished.
        scheduledEndDate = contentEnd.getMillis();
        Timber.d("setScheduledEndDate %s %s", contentEnd, scheduledEndDate);
        publishScheduledEndDate();
    }

    @Override
    public void setSeekInterferenceCallback(SeekInterferer interferer) {
        seekInterfererCallback = interferer;
    }

    @Override
    public void setSpeed(float speed) {
        player.setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public void setStartTimeOffset(long startOffset) {
        // Has no effect on the published offset while both start dates yield a derived one.
        startTimeOffset = startOffset;
        Timber.d("setStartTimeOffset %s", startOffset);
        publishStartTimeOffset();
    }

    @Override
    public void setSuppressedAudioLanguages(List<String> suppressedAudioLanguages) {
        trackSelector.setSuppressedAudioLanguages(suppressedAudioLanguages);
    }

    @Override
    public void setSuppressedSubtitleLanguages(List<String> suppressedSubtitleLanguages) {
        trackSelector.setSuppressedSubtitleLanguages(suppressedSubtitleLanguages);
    }

    public void setSurfaceView(ExoSurfaceView surfaceView) {
        setupPlayerWithSurface(surfaceView);
    }

    @Override
    @Deprecated
    public void setVideoQualityAuto() {
    }

    @Override
    public boolean shouldAutoplay() {
        return player.getPlayWhenReady();
    }

    @Override
    public void shouldContinueBufferingSegments(boolean shouldContinueBufferingSegments) {
        // Passed straight to the native player; no state is kept here.
        player.shouldContinueBufferingSegments(shouldContinueBufferingSegments);
    }

    @Override
    public void shouldPreferDescriptiveAudio(boolean shouldPreferDescriptiveAudio) {
        this.preferDescriptiveAudio = shouldPreferDescriptiveAudio;
        trackSelector.setAudioDescriptiveFlag(shouldPreferDescriptiveAudio);
    }

    @Override
    public void shouldPreferSubtitleSDH(boolean shouldPreferSubtitleSDH) {
        this.preferSubtitleSDH = shouldPreferSubtitleSDH;
        trackSelector.setSubtitleSDHFlag(shouldPreferSubtitleSDH);
    }

    @Override
    public void shouldStartPlaybackBeforeUserInteraction(boolean shouldStartPlaybackBeforeUserInteraction) {
        player.shouldStartPlaybackBeforeUserInteraction(shouldStartPlaybackBeforeUserInteraction);
    }

    @Override
    public boolean isAtLivePosition(long thresholdMs) {
        long position = getContentPosition();
        long livePosition = getLivePosition();
        // A position past the live edge counts as live, as does one within the threshold, e.g.
        // live 100,000, position 95,000 and threshold 10,000 give 5,000 < 10,000, so true.
        return position > livePosition || (livePosition - position) < thresholdMs;
    }

    @Override
    public void setMaxVideoSize(int maxVideoWidth, int maxVideoHeight, int maxVideoBitrate) {
        // If supplied dims and supplied bitrate are bad values, restore adaptive logic defaults.
        if (maxVideoWidth <= 0) {
            maxVideoWidth = Integer.MAX_VALUE;
        }
        if (maxVideoHeight <= 0) {
            maxVideoHeight = Integer.MAX_VALUE;
        }
        Integer maxBitrateCap = null;
        if (maxVideoBitrate > 0) {
            maxBitrateCap = maxVideoBitrate;
        }
        videoWidth = maxVideoWidth;
        videoHeight = maxVideoHeight;
        videoBitrate = maxBitrateCap;
        trackSelector.setMaxVideoResolution(videoWidth, videoHeight, videoBitrate);
    }
}
