/*
 * Picks the track to play, and how many queued chunks to keep, from bitrates reported by a shared
 * ChunkDownloadMonitor and from bandwidth allocated by BandwidthProvider. enable() waits for an
 * attached event and then subscribes to slow-download and canceled-load events. A slow download
 * that lowers the selection sets interruptState to REQUESTED. shouldCancelChunkLoad then returns
 * true, the next queue evaluation moves the state to TRIGGERED and keeps all but the last chunk,
 * and a canceled-load event resets it to FINISHED. updateSelectedTrack makes the first choice from
 * allocated bandwidth, then switches down by peak bitrate or up by average bitrate. An up switch
 * lets the next full queue evaluation discard chunks that can be fetched again at the new quality.
 */
package com.fentatia.player.exo.trackselector;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.exo.bandwidthmeter.ChunkDownloadMonitor;
import com.fentatia.player.exo.bandwidthmeter.MediaChunkWrapper;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adaptive track selection that picks the video quality from the bitrates measured by a
 * {@link ChunkDownloadMonitor} and can interrupt the loading of a chunk when downloads become slow.
 */
public class BamAdaptiveTrackSelection extends AdaptiveTrackSelection implements MediaSourceEventListener {
    /**
     * Used only for the first selection in updateSelectedTrack; its meter is also handed to the
     * superclass.
     */
    private final BandwidthProvider bandwidthProvider;

    private final Clock clock;

    /**
     * Passed with minDurationForQualityIncreaseMs to calculateHistoricalBitrate for up switches
     * and for the discard loop after one.
     */
    private final long bitrateHistoryDurationMs;

    private final long minDurationForQualityIncreaseMs;

    /**
     * Converted to microseconds in evaluateQueueSizeInternal. Nothing is discarded while the
     * playout buffered before the last chunk is below it, and no chunk starting closer than it to
     * the play position is discarded.
     */
    private final long minDurationToRetainAfterDiscardMs;
    /**
     * A full queue evaluation runs at most this often, unless the last queued chunk has changed
     * since the previous one.
     */
    private final long minTimeBetweenBufferReevaluationMs;

    private final PlayerEvents events;
    private final ChunkDownloadMonitor chunkDownloadMonitor;

    // - mutable fields
    private int selectedIndex;

    /**
     * SELECTION_REASON_UNKNOWN doubles as the flag that the first selection has not been made yet.
     */
    private int reason;

    /**
     * C.TIME_UNSET forces the next evaluateQueueSizeInternal call to run in full.
     */
    private long lastBufferEvaluationMs;

    /**
     * Compared by equals with the last chunk of each new queue, so a changed queue is evaluated
     * again before the interval has passed.
     */
    private MediaChunkWrapper lastBufferEvaluationMediaChunk;

    /**
     * Set false when onSlowDownload changes the selection, so that the next updateSelectedTrack
     * returns early and does not overwrite that choice.
     */
    private boolean slowDownloadEventConsumed = true;
    /**
     * Set false by maybeSwitchUp; the next full queue evaluation sets it back to true and runs the
     * discard loop once.
     */
    private boolean queueSizeAdjustedForSwitchingUp = true;
    private InterruptState interruptState = InterruptState.FINISHED;

    /**
     * Moves from FINISHED to REQUESTED in onSlowDownload, to TRIGGERED in
     * evaluateQueueSizeInternal, and back to FINISHED on a canceled-load event.
     */
    public enum InterruptState {
        FINISHED,
        REQUESTED,
        TRIGGERED
    }

    /**
     * Holds the event subscriptions; disable() calls disposables.clear() on this same container.
     */
    final CompositeDisposable disposables = new CompositeDisposable();

    public BamAdaptiveTrackSelection(
            TrackGroup group,
            int[] tracks,
            BandwidthProvider bandwidthProvider,
            long minDurationForQualityIncreaseMs,
            long bitrateHistoryDurationMs,
            int minDurationToRetainAfterDiscardMs,
            long minTimeBetweenBufferReevaluationMs,
            Clock clock,
            PlayerEvents events,
            ChunkDownloadMonitor chunkDownloadMonitor) {
        super(group, tracks, bandwidthProvider.bandwidthMeter);
        this.bandwidthProvider = bandwidthProvider;
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.bitrateHistoryDurationMs = bitrateHistoryDurationMs;
        this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
        this.minTimeBetweenBufferReevaluationMs = minTimeBetweenBufferReevaluationMs;
        this.clock = clock;
        this.events = events;
        this.chunkDownloadMonitor = chunkDownloadMonitor;

        // UNKNOWN makes the first updateSelectedTrack call take the initial-selection path.
        reason = C.SELECTION_REASON_UNKNOWN;
        lastBufferEvaluationMs = C.TIME_UNSET;
    }

    /**
     * Each attached=true emission calls this again and adds two more subscriptions; all of them
     * stay active until disable() clears the container. Errors are only logged.
     */
    private void observeEvents() {
        disposables.addAll(
                events.onSlowDownload().subscribe(this::onSlowDownload, e -> Timber.d(e)),
                events
                        .getMediaSourceEvents()
                        .onCanceledLoadingTrack()
                        .subscribe(
                                ignored -> interruptState = InterruptState.FINISHED,
                                e -> Timber.d(e)));
    }

    /**
     * Acts only once playback has started and the monitor agrees. The new index is chosen from the
     * bitrate of the download in progress, compared against peak format bitrates.
     */
    private void onSlowDownload(boolean playbackStarted) {
        if (playbackStarted && chunkDownloadMonitor.shouldSwitchDown()) {
            int from = selectedIndex;
            selectedIndex = determineIdealSelectedIndexForDownSwitch(clock.elapsedRealtime());
            // An unchanged index leaves the interrupt state, the running download and the reason
            // untouched.
            if (selectedIndex != from) {
                Timber.d("interrupt state requested");
                interruptState = InterruptState.REQUESTED;
                // Cancelling is paired with REQUESTED, so shouldCancelChunkLoad and
                // evaluateQueueSizeInternal react to the same switch.
                chunkDownloadMonitor.cancelDownload();
                slowDownloadEventConsumed = false;
                reason = C.SELECTION_REASON_ADAPTIVE;
            }
        }
    }

    @Override
    public void disable() {
        // Clearing the container also removes the attached-event subscription made in enable(), so
        // a later enable() starts from no subscriptions.
        super.disable();
        lastBufferEvaluationMediaChunk = null;
        disposables.clear();
    }

    @Override
    public void enable() {
        super.enable();
        // Resetting both values makes the first queue evaluation after enabling run in full.
        lastBufferEvaluationMs = C.TIME_UNSET;
        lastBufferEvaluationMediaChunk = null;
        disposables.add(
                events.onAttached().filter(attached -> attached).subscribe(ignored -> observeEvents(), e -> Timber.d(e)));
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
        // Wraps each chunk in a new list and delegates, so callers holding wrappers can call the
        // public internal method directly.
        return evaluateQueueSizeInternal(playbackPositionUs, getMediaChunkWrappers(queue));
    }

    public int evaluateQueueSizeInternal(
            long playbackPositionUs, List<MediaChunkWrapper> queue) {
        // An interrupt keeps all chunks but the last one, e.g. 3 of a 4-chunk queue; an empty
        // queue gives 0. The state moves to TRIGGERED, so this happens once per request.
        if (interruptState == InterruptState.REQUESTED) {
            interruptState = InterruptState.TRIGGERED;
            int queueSize = Math.max(queue.size() - 1, 0);
            Timber.d("interrupt state triggered queueSize %d", queueSize);
            return queueSize;
        }

        long nowMs = clock.elapsedRealtime();
        int queueSize = queue.size();

        // Within the interval and with the same last chunk, the whole queue is kept.
        if (!shouldEvaluateQueueSizeInternal(nowMs, queue)) {
            return queueSize;
        }

        // Recorded before the empty check, so an empty queue also restarts the interval.
        lastBufferEvaluationMs = nowMs;
        lastBufferEvaluationMediaChunk = queue.isEmpty() ? null : Iterables.getLast(queue);

        if (queue.isEmpty()) {
            return 0;
        }

        // Media time from the play position to the start of the last chunk, converted to playout
        // time at the monitor's speed. For example, a chunk starting at 12 s with the position at
        // 2 s and speed 2.0 gives 10 s of media, or 5 s of playout.
        long playoutBufferedDurationBeforeLastChunkUs =
                Util.getPlayoutDurationForMediaDuration(
                        queue.get(queueSize - 1).startTimeUs() - playbackPositionUs,
                        chunkDownloadMonitor.getPlaybackSpeed());

        long minDurationToRetainAfterDiscardUs = Util.msToUs(minDurationToRetainAfterDiscardMs);

        // Too little is buffered to discard anything, so the whole queue is kept.
        if (playoutBufferedDurationBeforeLastChunkUs < minDurationToRetainAfterDiscardUs) {
            Timber.d(
                    "evaluateQueueSize playout buffered duration less than minDurationToRetainAfterDiscardMs %s %s",
                    playoutBufferedDurationBeforeLastChunkUs,
                    minDurationToRetainAfterDiscardUs);
            return queueSize;
        }

        if (!queueSizeAdjustedForSwitchingUp) {
            // Reset before the bitrate check, so a zero bitrate still uses up the one discard
            // chance given by the up switch.
            queueSizeAdjustedForSwitchingUp = true;

            long effectiveBitrate =
                    chunkDownloadMonitor.calculateHistoricalBitrate(
                            minDurationForQualityIncreaseMs, bitrateHistoryDurationMs);

            Timber.d("evaluateQueueSize effectiveBitrate %s", effectiveBitrate);

            // Zero means no usable history; nothing is discarded.
            if (effectiveBitrate == 0) {
                return queueSize;
            }

            // Peak bitrate of the newly selected track, held in an int despite the name.
            int format = getPeakBitrateMaybe(getFormat(selectedIndex));

            float playbackSpeed = chunkDownloadMonitor.getPlaybackSpeed();

            // Keeps the chunks before the first chunk that can be downloaded at the new quality
            // before it plays. That needs the time until it plays times the measured bitrate to be
            // at least its duration times the new peak bitrate, and its start to be at least the
            // retain minimum away. For example, a bitrate of 4,000,000, a peak of 2,000,000, a 4 s
            // chunk starting 3 s ahead and a 2 s minimum give 12 M ≥ 8 M and 3 s ≥ 2 s, so i
            // chunks are kept.
            for (int i = 0; i < queueSize; i++) {
                MediaChunkWrapper chunk = queue.get(i);
                if (Util.getPlayoutDurationForMediaDuration(chunk.startTimeUs() - playbackPositionUs, playbackSpeed)
                        * effectiveBitrate
                        >= Util.getPlayoutDurationForMediaDuration(chunk.durationUs(), playbackSpeed) * format
                        && Util.getPlayoutDurationForMediaDuration(chunk.startTimeUs() - playbackPositionUs, playbackSpeed)
                        >= minDurationToRetainAfterDiscardUs) {
                    return i;
                }
            }
        }

        // No chunk qualified, or no discard was pending, so the whole queue is kept.
        return queueSize;
    }

    /**
     * Returns true if no evaluation has been recorded, if the interval has elapsed, or if the last
     * chunk differs from the one recorded. An empty queue within the interval returns false.
     */
    private boolean shouldEvaluateQueueSizeInternal(long nowMs, List<MediaChunkWrapper> queue) {
        if (lastBufferEvaluationMs == C.TIME_UNSET) {
            return true;
        } else if (nowMs - lastBufferEvaluationMs >= minTimeBetweenBufferReevaluationMs) {
            return true;
        } else if (!queue.isEmpty()) {
            MediaChunkWrapper lastChunk = Iterables.getLast(queue);
            return !lastChunk.equals(lastBufferEvaluationMediaChunk);
        }

        return false;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public Object getSelectionData() {
        return null;
    }

    @Override
    public int getSelectionReason() {
        return reason;
    }

    @Override
    public void onDiscontinuity() {
        super.onDiscontinuity();
    }

    /**
     * These MediaSourceEventListener callbacks only forward to the interface defaults, so load
     * events change no state in this class.
     */
    @Override
    public void onDownstreamFormatChanged(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
        MediaSourceEventListener.super.onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaLoadData);
    }

    @Override
    public void onLoadCanceled(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
        MediaSourceEventListener.super.onLoadCanceled(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    @Override
    public void onLoadCompleted(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
        MediaSourceEventListener.super.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    @Override
    public void onLoadError(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled) {
        MediaSourceEventListener.super.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
    }

    @Override
    public void onLoadStarted(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
        MediaSourceEventListener.super.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        super.onPlayWhenReadyChanged(playWhenReady);
    }

    /**
     * The speed is stored only in the monitor, which supplies it to the playout-time conversions
     * in evaluateQueueSizeInternal.
     */
    @Override
    public void onPlaybackSpeed(float playbackSpeed) {
        chunkDownloadMonitor.setPlaybackSpeed(playbackSpeed);
    }

    @Override
    public void onRebuffer() {
        super.onRebuffer();
    }

    @Override
    public void onUpstreamDiscarded(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
        MediaSourceEventListener.super.onUpstreamDiscarded(windowIndex, mediaPeriodId, mediaLoadData);
    }

    /**
     * Ignores its arguments and returns true only while REQUESTED. Once evaluateQueueSizeInternal
     * has moved the state to TRIGGERED, it returns false again.
     */
    @Override
    public boolean shouldCancelChunkLoad(long playbackPositionUs, Chunk loadingChunk, List<? extends MediaChunk> queue) {
        boolean cancelLoad = InterruptState.REQUESTED == interruptState;
        if (cancelLoad) {
            Timber.d("interrupt state triggered shouldCancelChunkLoad");
        }
        return cancelLoad;
    }

    @Override
    public void updateSelectedTrack(
            long nowMs, long bufferedDurationUs, long chunkEndTimeUs, List<? extends MediaChunk> queue,
            MediaChunkIterator[] mediaChunkIterators) {

        // Blacklist checks use clock.elapsedRealtime(), while shouldSwitchDown receives the nowMs parameter.
        long nowMillis = clock.elapsedRealtime();

        // First call: chooses from allocated bandwidth against peak bitrates, then returns without
        // touching the monitor.
        if (reason == C.SELECTION_REASON_UNKNOWN) {
            reason = C.SELECTION_REASON_INITIAL;
            selectedIndex = determineIdealSelectedIndex(bandwidthProvider.getAllocatedBandwidth(), nowMillis, FormatBitrateType.PEAK);
            return;
        }

        int currentSelectedIndex = selectedIndex;

        List<MediaChunkWrapper> queueConv = getMediaChunkWrappers(queue);

        // Runs before the consumed check, so the monitor receives the queue even on the call that
        // is skipped.
        chunkDownloadMonitor.addMediaChunkInfo(queueConv);

        // Skips one evaluation after a slow-download switch, keeping the index that onSlowDownload
        // chose.
        if (!slowDownloadEventConsumed) {
            slowDownloadEventConsumed = true;
            return;
        }

        if (chunkDownloadMonitor.shouldSwitchDown(nowMs, chunkEndTimeUs)) {
            selectedIndex = determineIdealSelectedIndexForDownSwitch(nowMillis);
            // An unchanged index returns without notifying the monitor or changing the reason.
            if (selectedIndex == currentSelectedIndex) {
                return;
            }
            switchWithReason("switching down %s");
        } else {
            maybeSwitchUp(nowMillis, currentSelectedIndex);
        }
    }

    /**
     * Logs the new format, tells the monitor a switch happened and marks the reason as adaptive.
     */
    private void switchWithReason(String message) {
        Timber.d(message, getFormat(selectedIndex));
        chunkDownloadMonitor.switchHappened();
        reason = C.SELECTION_REASON_ADAPTIVE;
    }

    @SuppressWarnings({"NonApiType", "JdkObsolete"})
    private List<MediaChunkWrapper> getMediaChunkWrappers(List<? extends MediaChunk> queue) {
        // Returns a new list of wrappers in queue order.
        ArrayList<MediaChunkWrapper> queueConv = new ArrayList<>(queue.size());
        for (MediaChunk mc : queue) {
            MediaChunkWrapper mediaChunkWrapper = new MediaChunkWrapper(mc);
            queueConv.add(mediaChunkWrapper);
        }
        return queueConv;
    }

    /**
     * Compares the historical bitrate against average format bitrates. Lower indices hold higher
     * bitrates, because the base class sorts formats by decreasing bitrate.
     */
    private void maybeSwitchUp(long nowMillis, int currentSelectedIndex) {
        long effectiveBitrate =
                chunkDownloadMonitor.calculateHistoricalBitrate(
                        minDurationForQualityIncreaseMs, bitrateHistoryDurationMs);

        // Zero means no history yet, so the selection stays unchanged.
        if (effectiveBitrate == 0) {
            return;
        }

        selectedIndex = determineIdealSelectedIndex(effectiveBitrate, nowMillis, FormatBitrateType.AVERAGE);

        if (selectedIndex == currentSelectedIndex) {
            return;
        }

        // Applied only when the index changed, so the step limit never touches an unchanged
        // choice.
        selectedIndex = limitUpSwitchStep(currentSelectedIndex);

        // Set for any change that reaches this point, including a move to a higher index.
        queueSizeAdjustedForSwitchingUp = false;

        switchWithReason("switching up %s");
    }

    /**
     * Moves toward index 0 by at most one step, while a move to a higher index passes through. For
     * example, current 3 and ideal 0 give max(0, 2) = 2; current 3 and ideal 5 give 5.
     */
    private int limitUpSwitchStep(int currentSelectedIndex) {
        return Math.max(selectedIndex, Math.max(currentSelectedIndex - 1, 0));
    }

    /*
      Uses the bitrate of the download in progress, or the average bitrate when nothing is being
      downloaded, and compares it with the peak bitrates of the formats.
    */
    private Integer determineIdealSelectedIndexForDownSwitch(long nowMillis) {
        long effectiveBitrate = chunkDownloadMonitor.getDownloadingBitrate();
        return determineIdealSelectedIndex(
                effectiveBitrate == 0 ? chunkDownloadMonitor.getAvgBitrate().get() : effectiveBitrate,
                nowMillis,
                FormatBitrateType.PEAK);
    }

    /**
     * Scans from index 0, highest bitrate first, and returns the first track that is not excluded
     * and that canSelectFormat accepts for the given bitrate. Passing Long.MIN_VALUE as the time
     * skips the exclusion check.
     */
    private Integer determineIdealSelectedIndex(
            long effectiveBitrate,
            long nowMillis,
            FormatBitrateType formatBitrateType) {
        // Falls back to the last track that is not blacklisted.
        int lowestBitrateAllowedIndex = 0;
        // If every track is excluded, the result stays 0 even though that track is excluded. For
        // example, with three tracks, track 1 excluded and none fitting, the result is 2.
        int i = 0;
        while (i < length) {
            if (nowMillis == Long.MIN_VALUE || !isTrackExcluded(i, nowMillis)) {
                Format format = getFormat(i);
                int bitrate = getFormatBitrate(formatBitrateType, format);
                if (canSelectFormat(format, bitrate, effectiveBitrate)) {
                    return i;
                } else {
                    lowestBitrateAllowedIndex = i;
                    i++;
                }
            } else {
                i++;
            }
        }
        return lowestBitrateAllowedIndex;
    }

    /**
     * PEAK uses the peak bitrate; every other type uses the average.
     */
    private int getFormatBitrate(FormatBitrateType formatBitrateType, Format format) {
        return FormatBitrateType.PEAK.equals(formatBitrateType)
                ? getPeakBitrateMaybe(format)
                : getAverageBitrateMaybe(format);
    }

    private int getAverageBitrateMaybe(Format format) {
        // NO_VALUE marks a missing average; the plain bitrate is used instead, which may itself be NO_VALUE.
        return format.averageBitrate == Format.NO_VALUE ? format.bitrate : format.averageBitrate;
    }

    /**
     * Falls back to the plain bitrate when no peak is set, and that value may itself be NO_VALUE.
     */
    private int getPeakBitrateMaybe(Format format) {
        return format.peakBitrate == Format.NO_VALUE ? format.bitrate : format.peakBitrate;
    }

    /**
     * Turns the meter's estimate into a bandwidth share, optionally reshaped by adaptation
     * checkpoints.
     */
    public static class BandwidthProvider {
        final BandwidthMeter bandwidthMeter;
        private final float bandwidthFraction;
        private final ImmutableList<AdaptationCheckpoint> adaptationCheckpoints;

        public BandwidthProvider(
                BandwidthMeter bandwidthMeter,
                float bandwidthFraction,
                ImmutableList<AdaptationCheckpoint> adaptationCheckpoints) {
            this.bandwidthMeter = bandwidthMeter;
            this.bandwidthFraction = bandwidthFraction;
            this.adaptationCheckpoints = adaptationCheckpoints;
        }

        /**
         * Scales the estimate by the fraction, then interpolates linearly between the two
         * checkpoints around it. A non-empty list needs at least two checkpoints. For example,
         * checkpoints (0, 0), (1 M, 800 k) and (3 M, 2 M) with 2 M effective select the last pair,
         * giving 800 k + 1.2 M × 0.5 = 1.4 M.
         */
        public long getAllocatedBandwidth() {
            // The cast truncates any fraction of a bit per second.
            long effectiveBitrate = (long) (bandwidthMeter.getBitrateEstimate() * bandwidthFraction);
            if (adaptationCheckpoints.isEmpty()) {
                return effectiveBitrate;
            }
            int idx = 1;
            // Stops at the last segment, so values above the last totalBandwidth are extrapolated
            // along that segment rather than capped.
            while (idx < adaptationCheckpoints.size() - 1
                    && adaptationCheckpoints.get(idx).totalBandwidth < effectiveBitrate) {
                idx++;
            }
            AdaptationCheckpoint previous = adaptationCheckpoints.get(idx - 1);
            AdaptationCheckpoint next = adaptationCheckpoints.get(idx);
            return previous.allocatedBandwidth
                    + (long) ((next.allocatedBandwidth - previous.allocatedBandwidth)
                    * ((effectiveBitrate - previous.totalBandwidth)
                    / (float) (next.totalBandwidth - previous.totalBandwidth)));
        }
    }

    /**
     * Gives every selection it creates the same events source and the same monitor, together with
     * its fixed durations and fraction.
     */
    public static class BamFactory extends AdaptiveTrackSelection.Factory {

        private final PlayerEvents events;
        private final ChunkDownloadMonitor chunkDownloadMonitor;
        private final long minTimeBetweenBufferReevaluationMs;
        /**
         * Always the default clock; callers cannot inject a different one.
         */
        private final Clock clock = Clock.DEFAULT;

        private final float bandwidthFraction;
        private final int minDurationForQualityIncreaseMs;
        private final int minDurationToRetainAfterDiscardMs;
        private final int bitrateHistoryDurationMs;

        public BamFactory(PlayerEvents events,
                          ChunkDownloadMonitor chunkDownloadMonitor,
                          int minDurationForQualityIncreaseMs,
                          int minDurationToRetainAfterDiscardMs,
                          int bitrateHistoryDurationMs,
                          float bandwidthFraction,
                          long minTimeBetweenBufferReevaluationMs) {
            this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
            this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
            this.bitrateHistoryDurationMs = bitrateHistoryDurationMs;
            this.bandwidthFraction = bandwidthFraction;
            this.minTimeBetweenBufferReevaluationMs = minTimeBetweenBufferReevaluationMs;
            this.events = events;
            this.chunkDownloadMonitor = chunkDownloadMonitor;
        }

        /**
         * The track type argument is not used. Each selection gets its own BandwidthProvider built
         * from an immutable copy of the checkpoints.
         */
        @Override
        public BamAdaptiveTrackSelection createAdaptiveTrackSelection(
                TrackGroup group,
                int[] tracks,
                int type,
                BandwidthMeter bandwidthMeter,
                ImmutableList<AdaptationCheckpoint> adaptationCheckpoints) {
            return new BamAdaptiveTrackSelection(
                    group,
                    tracks,
                    new BandwidthProvider(
                            bandwidthMeter, bandwidthFraction, ImmutableList.copyOf(adaptationCheckpoints)),
                    minDurationForQualityIncreaseMs,
                    bitrateHistoryDurationMs,
                    minDurationToRetainAfterDiscardMs,
                    minTimeBetweenBufferReevaluationMs,
                    clock,
                    events,
                    chunkDownloadMonitor);
        }
    }
}
