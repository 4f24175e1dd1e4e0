/*
 * Extends ExoPlayer's SimpleExoPlayer with lifecycle-aware preparation, clamping of live seeks,
 * and buffer and bitrate readouts. prepare records the media source and only prepares the
 * underlying player while not lifecycle-stopped; lifecycleStop stops playback and lifecycleStart
 * hands re-preparation to the current ReturnStrategy, passing this player. Readouts go to the
 * BamLoadControl and ChunkDownloadMonitor when present and return -1 or a fixed default when
 * absent.
 */
package com.fentatia.player.exo;

import android.content.Context;

import com.fentatia.player.ReturnStrategy;
import com.fentatia.player.exo.bandwidthmeter.ChunkDownloadMonitor;
import com.fentatia.player.exo.framework.BamLoadControl;
import com.fentatia.player.stream.config.StreamConfig;
import com.fentatia.player.stream.config.StreamConfigKt;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class SimplerExoPlayer extends SimpleExoPlayer implements ReturnStrategy.Methods {

    private final BandwidthMeter bandwidthMeter;
    /**
     * The {@link BamLoadControl} responsible for memory buffer.
     * Null if the supplied load control is not a {@link BamLoadControl}.
     */
    private BamLoadControl loadController;

    /**
     * Last source given to prepare or setMediaSource; reprepare reuses it and does nothing while
     * it is null.
     */
    MediaSource mediaSource;
    ReturnStrategy returnStrategy = ReturnStrategy.ResumeStrategy;
    /**
     * While true, prepare only records the source and the underlying player is not prepared.
     */
    boolean lifecycleStopped = false;
    protected final long liveTailEdgeThresholdMs;

    private final ChunkDownloadMonitor chunkDownloadMonitor;

    protected SimplerExoPlayer(
            Context context,
            StreamConfig streamConfig,
            RenderersFactory renderersFactory,
            TrackSelector trackSelector,
            LoadControl loadControl,
            BandwidthMeter bandwidthMeter,
            ChunkDownloadMonitor chunkDownloadMonitor) {
        super(new SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .setBandwidthMeter(bandwidthMeter)
                .setUseLazyPreparation(true)
        );

        liveTailEdgeThresholdMs = StreamConfigKt.liveTailEdgeThresholdMs(streamConfig);
        this.bandwidthMeter = bandwidthMeter;
        // Any other LoadControl leaves loadController null, which the buffer methods below treat
        // as absent.
        if (loadControl instanceof BamLoadControl) {
            this.loadController = (BamLoadControl) loadControl;
        }
        this.chunkDownloadMonitor = chunkDownloadMonitor;
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        // The one-argument prepare always resets the position.
        prepare(mediaSource, true);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition) {
        if (!lifecycleStopped) {
            superPrepare(mediaSource, resetPosition);
        }
        // Saved even when stopped, so a later lifecycleStart can prepare this source.
        this.mediaSource = mediaSource;
    }

    /* package */
    void superPrepare(MediaSource mediaSource, boolean resetPosition) {
        // Sets the source first so the no-argument prepare of the base player has a source to
        // prepare.
        setMediaSource(mediaSource, resetPosition);
        super.prepare();
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        // Only a ReturnStrategyWithSDKPrepare can choose to keep the position; every other
        // strategy resets it.
        if (returnStrategy instanceof ReturnStrategy.ReturnStrategyWithSDKPrepare) {
            setMediaSource(mediaSource, ((ReturnStrategy.ReturnStrategyWithSDKPrepare) returnStrategy).shouldResetPosition());
        } else {
            setMediaSource(mediaSource, true);
        }
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, boolean resetPosition) {
        super.setMediaSource(mediaSource, resetPosition);
        // Keeps the field in step with sources set directly, not only through prepare.
        this.mediaSource = mediaSource;
    }

    public void setReturnStrategy(ReturnStrategy returnStrategy) {
        this.returnStrategy = returnStrategy;
    }

    /* package */
    void lifecycleStop() {
        // The flag is set before stopping so later prepare calls only record their source.
        lifecycleStopped = true;
        stop();
    }

    /* package */
    void lifecycleStart() {
        // Acts only after a lifecycleStop, so repeated starts do not prepare again.
        if (lifecycleStopped) {
            lifecycleStopped = false;
            reprepare();
        }
    }

    @Override
    public void seekTo(int windowIndex, long positionMs, int seekCommand, boolean isRepeatingCurrentItem) {
        // Only live windows get their target clamped; other windows seek to the position as given.
        super.seekTo(windowIndex, isCurrentWindowLive() ? seekToCorrection(positionMs) : positionMs, seekCommand, isRepeatingCurrentItem);
    }

    /**
     * Clamps a live seek target: a negative target becomes liveTailEdgeThresholdMs and one past
     * getDuration becomes the duration. For example, with a duration of 60000, -1 becomes the
     * threshold, 70000 becomes 60000 and 30000 is kept.
     */
    protected long seekToCorrection(long seekingToPositionMs) {
        long duration = getDuration();
        if (seekingToPositionMs < 0) {
            seekingToPositionMs = liveTailEdgeThresholdMs;
        } else if (seekingToPositionMs > duration) {
            seekingToPositionMs = duration;
        }
        return seekingToPositionMs;
    }

    public void reprepare() {
        // The strategy receives this player and decides how to prepare again.
        returnStrategy.onReprepare(this);
    }

    @Override
    public void reprepareAndResume() {
        // false keeps the current position when preparing again.
        reprepare(false);
    }

    @Override
    public void reprepareAtLive() {
        // true resets the position when preparing again.
        reprepare(true);
    }

    /* package */
    void reprepare(boolean resetPosition) {
        // Goes through prepare, so while lifecycle-stopped this only records the source.
        if (mediaSource != null) prepare(mediaSource, resetPosition);
    }

    public void clear() {
        stop();
        // Cleared after stopping so a later reprepare has nothing to prepare.
        mediaSource = null;
    }

    @Override
    public void release() {
        superRelease();
        mediaSource = null;
        // Marking the player stopped means any later prepare only records its source.
        lifecycleStopped = true;
    }

    /* package */
    void superRelease() {
        super.release();
    }


    public long getBitrateEstimate() {
        return bandwidthMeter.getBitrateEstimate();
    }

    public int getTotalBytesAllocated() {
        // -1 means no BamLoadControl is attached; getTargetBufferSize follows the same rule.
        if (loadController == null) return -1;
        return loadController.getTotalBytesAllocated();
    }

    public int getTargetBufferSize() {
        if (loadController == null) return -1;
        return loadController.getTargetBufferSize();
    }

    public void shouldContinueBufferingSegments(boolean shouldContinueLoading) {
        if (loadController != null)
            loadController.shouldContinueBufferingSegments(shouldContinueLoading);
    }

    public boolean shouldContinueBufferingSegments() {
        if (loadController != null)
            return loadController.getContinueLoading();
        // Without a BamLoadControl buffering is reported as continuing.
        return true;
    }

    public void shouldStartPlaybackBeforeUserInteraction(boolean shouldStartPlaybackBeforeUserInteraction) {
        if (loadController != null)
            loadController.shouldStartPlaybackBeforeUserInteraction(shouldStartPlaybackBeforeUserInteraction);
    }

    public boolean shouldSeekToCurrentPositionAfterPausing() {
        if (loadController != null)
            return loadController.getKeepBackBufferToSeekAfterPausing();
        return false;
    }

    public long getBitrateOverBuffer() {
        // -1 means no ChunkDownloadMonitor was supplied; the two bitrate methods below follow the
        // same rule.
        if (chunkDownloadMonitor == null) return -1;
        return chunkDownloadMonitor.getAvgBitrate().get();
    }

    public long getDownloadingBitrate() {
        if (chunkDownloadMonitor == null) return -1;
        return chunkDownloadMonitor.getDownloadingBitrate();
    }

    public long getHistoricalBitrate() {
        if (chunkDownloadMonitor == null) return -1;
        return chunkDownloadMonitor.getHistoricalBitrate();
    }
}
