/*
 * Static handlers that do nothing: each takes a Bindings first and at most one event value, then
 * returns. No method reads its arguments, keeps state or returns a value, so calls can come in any
 * order, from any thread, any number of times. Passing null for any object argument cannot throw,
 * because nothing is dereferenced. The class has no fields, so it needs no setup before use and
 * holds nothing to release afterwards. Parameters typed as raw List, Map or Pair are never
 * iterated, so their element types are not checked here.
 */
package com.fentatia.player.bindings;

import android.net.Uri;
import android.view.MotionEvent;

import com.fentatia.player.ControlVisibilityAction;
import com.fentatia.player.PlaylistType;
import com.fentatia.player.ads.AdError;
import com.fentatia.player.ads.AdEvents;
import com.fentatia.player.ads.MediaPeriodData;
import com.fentatia.player.ads.OpenMeasurementAsset;
import com.fentatia.player.analytics.PlayerPlaybackContext;
import com.fentatia.player.bif.BifSpec;
import com.fentatia.player.delegates.buffer.BufferEvent;
import com.fentatia.player.delegates.seek.SeekBarEvent;
import com.fentatia.player.delegates.seek.SeekableState;
import com.fentatia.player.error.BTMPException;
import com.fentatia.player.event.Schedule;
import com.fentatia.player.id3.Id3Tag;
import com.fentatia.player.id3.PrivateFrameId3Tag;
import com.fentatia.player.id3.TIT2Id3Tag;
import com.fentatia.player.id3.TextFrameId3Tag;
import com.fentatia.player.player.PlaybackDeviceInfo;
import com.fentatia.player.player.tracks.MediaSourceEvents;
import com.fentatia.player.seekbar.SeekBarMarkerEvents;
import com.fentatia.player.subtitle.TextRendererType;
import com.fentatia.player.tracks.TrackList;
import com.fentatia.player.util.InterstitialPositionMarker;
import com.fentatia.player.util.PositionDiscontinuity;
import com.fentatia.player.util.PositionMarker;
import com.fentatia.player.util.RxOptional;
import com.fentatia.player.util.ScrollEvent;
import com.fentatia.player.util.SimpleKeyEvent;
import com.fentatia.player.util.TimePair;
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPlaybackEndedEvent;
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodFetchedEvent;
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodRequestedEvent;
import com.jalnovo.sdk.media.MediaItem;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Empty default implementations of the {@link Bindings} callbacks; each one ignores its event.
 */
public final class BindingsNotifier {
    /**
     * The index is dropped without a bounds check against any renderer count, so -1 or an index
     * past the last renderer is accepted the same as 0; onTextTrackRendererIndexSelected behaves
     * the same way.
     */
    public static void onAudioTrackRendererIndexSelected(Bindings bindings, int selectedAudioTrackRendererIndex) {}

    public static void onTextTrackRendererIndexSelected(Bindings bindings, int selectedTextTrackRendererIndex) {}

    /**
     * The RxOptional is never examined, so an empty value and a present one reach the same empty
     * body; onVerificationCompareResult treats its RxOptional the same way.
     */
    public static void onWidevineError(Bindings bindings, RxOptional widevineError) {}

    public static void onSelectedQualitiesAvailable(Bindings bindings, int selectedQualitiesAvailable) {}

    /**
     * The offset arrives as a String and is never parsed, so a non-numeric value such as "abc"
     * raises no NumberFormatException; onSubtitleOffsetUpdate takes the offset as a long instead.
     */
    public static void onSubtitleOffsetMillis(Bindings bindings, String subtitleOffsetMillis) {}

    public static void onAdError(Bindings bindings, AdError adError) {}

    /**
     * The ExoPlayer HLS VariantInfo is ignored, so none of its fields is read and a null argument
     * is harmless.
     */
    public static void onVariantStarted(Bindings bindings, HlsTrackMetadataEntry.VariantInfo variantStartedEvent) {}

    /**
     * The position is a primitive long, so any value, negative or Long.MAX_VALUE, is accepted and
     * dropped; onPlaybackPositionUpdate has the same signature and the same empty body, so to a
     * caller the two are interchangeable.
     */
    public static void onPlaybackPosition(Bindings bindings, long playbackPosition) {}

    public static void onAdPlaybackEnded(Bindings bindings, AdPlaybackEndedEvent adPlaybackEndedEvent) {}

    public static void onAdPodFetched(Bindings bindings, AdPodFetchedEvent adPodFetchedEvent) {}

    public static void onAdPodRequested(Bindings bindings, AdPodRequestedEvent adPodRequestedEvent) {}

    public static void onPositionDiscontinuity(Bindings bindings, PositionDiscontinuity positionDiscontinuity) {}

    /**
     * Handlers with no payload, like this one, also keep no flag, so calling it twice with no
     * onPlaybackPaused in between has the same lack of effect as calling it once.
     */
    public static void onPlaybackStarted(Bindings bindings) {}

    public static void onBufferedPeriodMillis(Bindings bindings, long bufferedPeriodMillis) {}

    public static void onInteractiveChanged(Bindings bindings, boolean isInteractive) {}

    public static void onPlaybackPaused(Bindings bindings) {}

    /**
     * With a raw List, any element type, an empty list or null all reach the empty body alike;
     * onBifSpec takes a single BifSpec instead.
     */
    public static void onBifSpecs(Bindings bindings, List bifSpecs) {}

    /**
     * A double such as NaN or a negative uptime is not validated and has no effect.
     */
    public static void onDroppedFramesUptime(Bindings bindings, double droppedFramesCurrentSystemUptime) {}

    public static void onLocalSsaiAssetType(Bindings bindings, String localSSAIAssetType) {}

    public static void onPlaybackResumed(Bindings bindings) {}

    public static void onPlaybackStopped(Bindings bindings) {}

    /**
     * kotlin.Pair is used raw, so the types of first and second are not checked and neither
     * component is read; onCurrentPlayingVideo and onExtraVideoInfo do the same.
     */
    public static void onLanguageCodePair(Bindings bindings, Pair languageCodePair) {}

    public static void onBifSpec(Bindings bindings, BifSpec bifSpec) {}

    public static void onImageUri(Bindings bindings, Uri imageUri) {}

    public static void onSeekLocation(Bindings bindings, long seekLocationMillis) {}

    /**
     * The raw Map is never iterated, so its size, its key types and any null entries make no
     * difference here.
     */
    public static void onCallSignStrings(Bindings bindings, Map callSignStrings) {}

    public static void onPlaybackEnded(Bindings bindings) {}

    /**
     * The TrackPair is ignored here, as it is in onTextTrack, onVideoTrack, onSecondaryVideoTrack
     * and onTrackPair.
     */
    public static void onAudioTrack(Bindings bindings, MediaSourceEvents.TrackPair audioTrack) {}

    public static void onInitialChanged(Bindings bindings, boolean isInitial) {}

    public static void onPlaybackContext(Bindings bindings, PlayerPlaybackContext playbackContext) {}

    public static void onBufferingStarted(Bindings bindings) {}

    /**
     * onPaging and onPagingUpdate share the same boolean signature and the same empty body.
     */
    public static void onPaging(Bindings bindings, boolean paging) {}

    public static void onPagingUpdate(Bindings bindings, boolean paging) {}

    public static void onTextTrack(Bindings bindings, MediaSourceEvents.TrackPair textTrack) {}

    public static void onActiveRecordOffset(Bindings bindings, long activeRecordOffset) {}

    public static void onControlLockEvent(Bindings bindings, ControlVisibilityAction.ControlLockEvent controlLockEvent) {}

    public static void onPlayerControlVisibility(Bindings bindings, boolean playerControlVisibility) {}

    /**
     * The textTracks and audioTracks lists arrive untyped; an empty list and a filled one both
     * leave nothing changed, because no selection is kept.
     */
    public static void onTextTracks(Bindings bindings, List textTracks) {}

    public static void onAudioTracks(Bindings bindings, List audioTracks) {}

    public static void onCurrentPlayingVideo(Bindings bindings, Pair currentPlayingVideo) {}

    public static void onUpcomingVideos(Bindings bindings, List upcomingVideos) {}

    public static void onExtraVideoInfo(Bindings bindings, Pair extraVideoInfoPair) {}

    /**
     * Visibility codes arrive as plain ints and are not checked against any set of allowed values,
     * so 0, 8 or 99 are all ignored alike, as in the other int visibility handlers below.
     */
    public static void onExtraEpisodeNavigationButtonVisibility(Bindings bindings, int extraEpisodeNavigationButtonVisibility) {}

    public static void onRelatedVideoNavigationVisibility(Bindings bindings, int relatedVideoNavigationVisibility) {}

    public static void onBufferingEnded(Bindings bindings) {}

    public static void onSeekStarted(Bindings bindings) {}

    public static void onSecondaryVolume(Bindings bindings, long secondaryVolume) {}

    public static void onSecondaryVideoTrack(Bindings bindings, MediaSourceEvents.TrackPair secondaryVideoTrack) {}

    public static void onSecondaryPlaybackPosition(Bindings bindings, long secondaryPlaybackPosition) {}

    public static void onSeekEnded(Bindings bindings) {}

    public static void onBufferedPeriods(Bindings bindings, List bufferedPeriodsList) {}

    public static void onControlsShown(Bindings bindings) {}

    /**
     * Throwables passed to this and the other error handlers are neither logged nor rethrown, so
     * the call cannot interrupt the caller's control flow.
     */
    public static void onCaptionWidgetError(Bindings bindings, Throwable captionWidgetError) {}

    public static void onBufferDuration(Bindings bindings, long updatedBufferDuration) {}

    public static void onControlsHidden(Bindings bindings) {}

    public static void onVideoTrack(Bindings bindings, MediaSourceEvents.TrackPair videoTrackPair) {}

    public static void onAverageVideoBitRate(Bindings bindings, double averageVideoBitRate) {}

    public static void onSinglePlaylistActive(Bindings bindings, boolean isSinglePlaylistActive) {}

    public static void onShowIntro(Bindings bindings, boolean isShowIntro) {}

    public static void onId3Tag(Bindings bindings, Id3Tag id3Tag) {}

    public static void onInterstitialPositionMarkerInfo(Bindings bindings, InterstitialPositionMarker positionMarkerInfo) {}

    public static void onInterstitialPositionMarker(Bindings bindings, InterstitialPositionMarker positionMarker) {}

    public static void onVerificationCompareResult(Bindings bindings, RxOptional verificationCompareResult) {}

    /**
     * The flag is a boxed Boolean, so null is a legal argument; the body never unboxes it, so null
     * raises no NullPointerException, and the same holds for onDisplayBumper and onBumper.
     */
    public static void onBumperActive(Bindings bindings, Boolean isBumperActive) {}

    public static void onSelectedInstance(Bindings bindings, int selectedInstance) {}

    public static void onFullscreenEntered(Bindings bindings) {}

    /**
     * onSelectedQuality and onSelectedQualitiesAvailable take plain ints with no range check, and
     * neither stores the value for later comparison.
     */
    public static void onSelectedQuality(Bindings bindings, int selectedQuality) {}

    public static void onFullscreenExited(Bindings bindings) {}

    public static void onPipEntered(Bindings bindings) {}

    public static void onDebugTrackCount(Bindings bindings, int debugTrackCount) {}

    public static void onReasonCode(Bindings bindings, int reason) {}

    /**
     * onSimpleKeyEvent and onKeyEvent take the same SimpleKeyEvent type and both do nothing, so
     * sending a key to either gives the same result.
     */
    public static void onSimpleKeyEvent(Bindings bindings, SimpleKeyEvent simpleKeyEvent) {}

    public static void onIdleTimerResetButtonVisibility(Bindings bindings, int isIdleTimerResetButtonVisible) {}

    public static void onKeyEvent(Bindings bindings, SimpleKeyEvent keyEvent) {}

    public static void onMiniPlayer(Bindings bindings, boolean isMiniPlayer) {}

    public static void onPlaybackPositionUpdate(Bindings bindings, long playbackPosition) {}

    public static void onVideoInfo(Bindings bindings, MediaItem videoInfo) {}

    public static void onPipExited(Bindings bindings) {}

    /**
     * The MotionEvent is not consumed, stored or recycled, so whatever the caller does with it
     * afterwards is unaffected by this call.
     */
    public static void onControlVisibilityEvent(Bindings bindings, MotionEvent controlVisibilityEvent) {}

    public static void onInteractionTimestamp(Bindings bindings, long updatedInteractionTimestamp) {}

    public static void onPlayerControlsVisibility(Bindings bindings, int playerControlsVisibility) {}

    public static void onEpisodeListVisibility(Bindings bindings, int episodeListVisibilityStatus) {}

    public static void onAudioThumbnailVisible(Bindings bindings, boolean isAudioThumbnailVisible) {}

    /**
     * onCaptionRequestError and onCaptionRequestFailure take the same Throwable type, and both
     * drop it.
     */
    public static void onCaptionRequestError(Bindings bindings, Throwable captionRequestError) {}

    public static void onUri(Bindings bindings, Uri uri) {}

    public static void onAdStarted(Bindings bindings) {}

    public static void onTrackList(Bindings bindings, TrackList trackList) {}

    /**
     * The Schedule argument, named loadError, is not read whatever its content.
     */
    public static void onSchedule(Bindings bindings, Schedule loadError) {}

    public static void onCaptionRequestFailure(Bindings bindings, Throwable captionRequestError) {}

    public static void onOpenMeasurementAsset(Bindings bindings, OpenMeasurementAsset openMeasurementAsset) {}

    public static void onMaxRenderedHeight(Bindings bindings, int maxRenderedHeight) {}

    public static void onSubtitle(Bindings bindings, String subtitle) {}

    public static void onAdEnded(Bindings bindings) {}

    public static void onAirplayListVisibility(Bindings bindings, int airplayListVisibility) {}

    public static void onServerSideAdInsertion(Bindings bindings, boolean isServerSideAdInsertion) {}

    public static void onAdPodStarted(Bindings bindings) {}

    public static void onPlaylistType(Bindings bindings, PlaylistType playlistType) {}

    public static void onFlightModeOrNoNetwork(Bindings bindings, boolean isInFlightModeOrNoNetwork) {}

    public static void onStartedFromPip(Bindings bindings, boolean isStartedFromPip) {}

    public static void onAudioPlaybackActive(Bindings bindings, boolean isAudioPlaybackActive) {}

    public static void onPlaybackDeviceInfo(Bindings bindings, PlaybackDeviceInfo deviceInfo) {}

    public static void onAdPodEnded(Bindings bindings) {}

    /**
     * The BTMPException is not thrown from here; onTrickPlayInfoError likewise accepts one and
     * returns normally.
     */
    public static void onBtmpError(Bindings bindings, BTMPException error) {}

    public static void onAdSkipped(Bindings bindings) {}

    public static void onAdClicked(Bindings bindings) {}

    /**
     * A float speed of 0, a negative value or NaN is accepted without checks; onPlaybackRate takes
     * a double and behaves the same.
     */
    public static void onPlaybackSpeed(Bindings bindings, float playbackSpeed) {}

    public static void onBufferEvent(Bindings bindings, BufferEvent bufferChangeEvent) {}

    public static void onSubtitlesShown(Bindings bindings) {}

    public static void onSubtitlesHidden(Bindings bindings) {}

    /**
     * Volume arrives as a float here but as a long in onSecondaryVolume and onLoudness; none of
     * the three is clamped or stored.
     */
    public static void onVolume(Bindings bindings, float volume) {}

    public static void onDiscontinuity(Bindings bindings, PositionDiscontinuity discontinuity) {}

    public static void onRecentPositionMarker(Bindings bindings, PositionMarker recentPositionMarker) {}

    public static void onNextPositionMarker(Bindings bindings, PositionMarker nextPositionMarker) {}

    public static void onPreviousPositionMarker(Bindings bindings, PositionMarker previousPositionMarker) {}

    public static void onPreviousSeekPosition(Bindings bindings, long previousSeekPosition) {}

    public static void onPrivateFrameId3Tag(Bindings bindings, PrivateFrameId3Tag id3Tag) {}

    public static void onFullscreenButtonActive(Bindings bindings, boolean activeFullscreenButton) {}

    public static void onFirstFrameRendered(Bindings bindings) {}

    public static void onAdCompanionError(Bindings bindings, Throwable adCompanionError) {}

    /**
     * The MediaPeriodData parameter is named id3Tag; its value is not read.
     */
    public static void onMediaPeriodData(Bindings bindings, MediaPeriodData id3Tag) {}

    public static void onDisplayBumper(Bindings bindings, Boolean isDisplayBumper) {}

    /**
     * Nothing is torn down here because the class owns no resources; onPlayerReset and
     * onNewMediaLoaded are just as empty, so their order relative to this call doesn't matter.
     */
    public static void onPlayerReleased(Bindings bindings) {}

    public static void onControlVisibilityAction(Bindings bindings, ControlVisibilityAction visibilityAction) {}

    public static void onPlayerReset(Bindings bindings) {}

    public static void onNewMediaLoaded(Bindings bindings) {}

    public static void onTrickPlayInfoError(Bindings bindings, BTMPException trickPlayInfoError) {}

    public static void onMediaReady(Bindings bindings) {}

    public static void onScrollEvent(Bindings bindings, ScrollEvent scrollEvent) {}

    public static void onScrubResult(Bindings bindings, AdEvents.ScrubResult scrubResult) {}

    public static void onTimePair(Bindings bindings, TimePair timePair) {}

    public static void onSeekBarEvent(Bindings bindings, SeekBarEvent seekBarEvent) {}

    public static void onTrackSelectionChanged(Bindings bindings) {}

    public static void onBackPressed(Bindings bindings) {}

    public static void onMarkerEvent(Bindings bindings, SeekBarMarkerEvents.MarkerEvent markerEvent) {}

    /**
     * onPlaybackState and onPlaybackStateUpdate accept any int code, and neither compares it with
     * an earlier one, so a repeated state is not filtered out.
     */
    public static void onPlaybackState(Bindings bindings, int playbackState) {}

    public static void onPlaybackStateUpdate(Bindings bindings, int playbackState) {}

    public static void onCloseClicked(Bindings bindings) {}

    public static void onControlLockState(Bindings bindings, boolean controlLockState) {}

    public static void onTrackHideDuration(Bindings bindings, long trackHideDuration) {}

    public static void onJumpForward(Bindings bindings) {}

    public static void onJumpBackward(Bindings bindings) {}

    public static void onRemainingTime(Bindings bindings, long remainingTime) {}

    public static void onBumper(Bindings bindings, Boolean isBumper) {}

    public static void onHideNavBarOnControlsHidden(Bindings bindings, boolean hideNavBarOnControlsHidden) {}

    public static void onRewindClicked(Bindings bindings) {}

    public static void onSeekableState(Bindings bindings, SeekableState seekableState) {}

    /**
     * onTrackListUpdate has the same signature as onTrackList, and the TrackList is ignored in
     * both.
     */
    public static void onTrackListUpdate(Bindings bindings, TrackList trackList) {}

    public static void onShowSurfaceView(Bindings bindings, boolean showSurfaceView) {}

    public static void onAutoSelectEnabled(Bindings bindings, boolean isAutoSelectEnabled) {}

    public static void onShowVideoInterstitialView(Bindings bindings, boolean showVideoInterstitialView) {}

    /**
     * onImageUriUpdate has the same signature as onImageUri; the Uri is neither parsed nor loaded
     * in either, so a malformed or null Uri has no effect.
     */
    public static void onImageUriUpdate(Bindings bindings, Uri imageUri) {}

    public static void onQualityControlsEnabled(Bindings bindings, boolean isQualityControlsEnabled) {}

    public static void onFastForwardClicked(Bindings bindings) {}

    public static void onLiveEdgeReached(Bindings bindings) {}

    public static void onVolumeMuted(Bindings bindings) {}

    /**
     * The quality items list is untyped and never read, so an empty list does not disable anything
     * through this call.
     */
    public static void onQualityItems(Bindings bindings, List qualityItems) {}

    public static void onSeekingNow(Bindings bindings, boolean isSeekingNow) {}

    public static void onSeekBarBottomMargin(Bindings bindings, long seekBarBottomMargin) {}

    public static void onVolumeUnmuted(Bindings bindings) {}

    public static void onTrackPair(Bindings bindings, MediaSourceEvents.TrackPair trackPair) {}

    /**
     * The URL String is never parsed or opened, so no network or parsing work happens here.
     */
    public static void onVideoUrl(Bindings bindings, String videoUrl) {}

    public static void onTargetError(Bindings bindings, Throwable targetError) {}

    public static void onTitleFrame(Bindings bindings, TIT2Id3Tag titleFrame) {}

    public static void onTextFrameId3Tag(Bindings bindings, TextFrameId3Tag textFrameId3Tag) {}

    public static void onTextRendererType(Bindings bindings, TextRendererType rendererType) {}

    /**
     * A long offset such as -500 is accepted and dropped; onSubtitleOffsetMillis takes the same
     * offset as a String.
     */
    public static void onSubtitleOffsetUpdate(Bindings bindings, long updatedSubtitleOffsetMillis) {}

    public static void onUserPrefs(Bindings bindings, String userPrefs) {}

    public static void onLoudness(Bindings bindings, long loudness) {}

    public static void onShowSubtitles(Bindings bindings, boolean showSubtitles) {}

    public static void onHideImmediately(Bindings bindings, boolean hideImmediately) {}

    public static void onTrackShowDuration(Bindings bindings, long trackShowDuration) {}

    public static void onUserInteraction(Bindings bindings) {}

    public static void onStallDetected(Bindings bindings) {}

    /**
     * An interval of 0 or below is not rejected, and no timer is scheduled from it.
     */
    public static void onAutoPlayCountdownInterval(Bindings bindings, long autoPlayCountdownIntervalMillis) {}

    public static void onAutoVolumeEnabled(Bindings bindings, boolean isAutoVolumeEnabled) {}

    public static void onRetryRequested(Bindings bindings) {}

    public static void onPlaybackRate(Bindings bindings, double playbackRate) {}

    /**
     * The media id String is not stored, so later handlers cannot tell which item the events
     * belong to.
     */
    public static void onMediaId(Bindings bindings, String mediaId) {}

    /**
     * As with the other boolean handlers, true and false both return at once with nothing
     * recorded, so this class gives no way to read back an earlier value.
     */
    public static void onPlaying(Bindings bindings, boolean isPlaying) {}
}
