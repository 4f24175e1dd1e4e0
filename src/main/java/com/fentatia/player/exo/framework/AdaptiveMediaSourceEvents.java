/*
 * Listens to ExoPlayer media-source load events and forwards them to the player's
 * MediaSourceEvents. Load start, completion, cancel, error and downstream format change each drop
 * events without a track format. Each converts the Format to a Track through TrackFactory and maps
 * ExoPlayer's selection reason to the MediaSourceEvents.Reason enum. Load start also reports the
 * chunk's media duration to the optional ChunkDownloadMonitor, while upstream discards are only
 * logged.
 */
package com.fentatia.player.exo.framework;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.exo.bandwidthmeter.ChunkDownloadMonitor;
import com.fentatia.player.exo.features.TrackFactory;
import com.fentatia.player.player.tracks.MediaSourceEvents;
import com.fentatia.player.tracks.Track;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

public class AdaptiveMediaSourceEvents implements MediaSourceEventListener {

    private final PlayerEvents events;
    private final TrackFactory trackFactory;
    /**
     * May be null; onLoadStarted checks it before use, so duration monitoring is optional.
     */
    private final ChunkDownloadMonitor chunkDownloadMonitor;

    public AdaptiveMediaSourceEvents(PlayerEvents events, TrackFactory trackFactory, ChunkDownloadMonitor chunkDownloadMonitor) {
        this.events = events;
        this.trackFactory = trackFactory;
        this.chunkDownloadMonitor = chunkDownloadMonitor;
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // we will only listen to changes that have a valid track
        Format format = mediaLoadData.trackFormat;
        if (isValidTrack(format)) {
            // A null monitor skips duration tracking, but the load-start event below is still
            // sent. Example: a chunk spanning media times 10000 to 16000 ms adds 6000 ms, recorded
            // against the load's DataSpec.
            if (chunkDownloadMonitor != null) {
                // media duration covered by the loaded chunk
                chunkDownloadMonitor.addDuration(loadEventInfo.dataSpec, mediaLoadData.mediaEndTimeMs - mediaLoadData.mediaStartTimeMs);
            }
            events.getMediaSourceEvents().startedLoadingNewTrack(getTrack(format), convertExoReasonToBamReason(mediaLoadData.trackSelectionReason));
        }
    }

    /**
     * Any int not listed, as well as SELECTION_REASON_UNKNOWN, becomes Reason.Unknown. Example:
     * C.SELECTION_REASON_ADAPTIVE yields Reason.Adaptive, and C.SELECTION_REASON_TRICK_PLAY yields
     * Reason.TrickPlay.
     */
    private MediaSourceEvents.Reason convertExoReasonToBamReason(int exoReason) {
        MediaSourceEvents.Reason reason;
        switch (exoReason) {
            case C.SELECTION_REASON_UNKNOWN:
                reason = MediaSourceEvents.Reason.Unknown;
                break;
            case C.SELECTION_REASON_INITIAL:
                reason = MediaSourceEvents.Reason.Initial;
                break;
            case C.SELECTION_REASON_MANUAL:
                reason = MediaSourceEvents.Reason.Manual;
                break;
            case C.SELECTION_REASON_ADAPTIVE:
                reason = MediaSourceEvents.Reason.Adaptive;
                break;
            case C.SELECTION_REASON_TRICK_PLAY:
                reason = MediaSourceEvents.Reason.TrickPlay;
                break;
            default:
                reason = MediaSourceEvents.Reason.Unknown;
                break;
        }
        return reason;
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // we will only listen to changes that have a valid track
        Format format = mediaLoadData.trackFormat;
        if (isValidTrack(format)) {
            MediaSourceEvents.Reason reason = convertExoReasonToBamReason(mediaLoadData.trackSelectionReason);
            events.getMediaSourceEvents().completeLoadingNewTrack(getTrack(format), reason);
        }
    }

    /**
     * Only a null check: a load whose MediaLoadData carries no format is dropped by each callback
     * that uses this test.
     */
    private boolean isValidTrack(Format format) {
        return format != null;
    }

    /**
     * Each callback converts the format through the factory again; nothing is cached here.
     */
    private Track getTrack(Format format) {
        return trackFactory.fromFormat(format);
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // we will only listen to changes that have a valid track
        Format format = mediaLoadData.trackFormat;
        if (isValidTrack(format)) {
            events.getMediaSourceEvents().canceledLoadingNewTrack(getTrack(format), convertExoReasonToBamReason(mediaLoadData.trackSelectionReason));
        }
    }

    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // we will only listen to changes that have a valid track
        Format format = mediaLoadData.trackFormat;
        if (isValidTrack(format)) {
            // The IOException and the wasCanceled flag are not forwarded; only the track and the
            // mapped reason reach errorLoadingNewTrack.
            events.getMediaSourceEvents().errorLoadingNewTrack(getTrack(format), convertExoReasonToBamReason(mediaLoadData.trackSelectionReason));
        }
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        // Upstream discards are logged at debug level and not passed on to MediaSourceEvents.
        timber.log.Timber.d("onUpstreamDiscarded");
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        // we will only listen to changes that have a valid track
        Format format = mediaLoadData.trackFormat;
        if (isValidTrack(format)) {
            // Reports the format now being sent downstream for playback, which can differ from the
            // format of the chunk currently loading that onLoadStarted reports.
            events.getMediaSourceEvents().trackFormatChanged(getTrack(format), convertExoReasonToBamReason(mediaLoadData.trackSelectionReason));
        }
    }
}
