package com.fentatia.player.bindings

import com.fentatia.player.PlayerClickEvents
import com.fentatia.player.PlayerEvents
import com.fentatia.player.ads.AdEvents
import com.fentatia.player.analytics.AnalyticsEvents
import com.fentatia.player.id3.Id3Observable
import com.fentatia.player.player.tracks.MediaSourceEvents
import com.fentatia.player.seekbar.SeekBarMarkerEvents
import com.fentatia.player.upnext.UpNextTimeEvents
import com.fentatia.player.util.DebugEvents

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Connects every stream exposed by one PlayerEvents, including its click, ad, analytics, ID3,
 * media source, up-next, debug and seek bar marker groups, to the matching handler on a Bindings.
 * The binder keeps no subscription state of its own. Each bind call builds its own disposable
 * group, so several Bindings can be attached at once and released one by one.
 */
class PlayerEventsBinder(private val events: PlayerEvents) {
    /**
     * Binds the events in [events] to the given [bindings].
     *
     * The events are posted on [observeOn], which defaults to the Android main thread.
     */
    fun bind(bindings: Bindings, observeOn: Scheduler = AndroidSchedulers.mainThread()): Disposable {
        // A fresh composite for each call. Disposing it releases only what this call set up and
        // leaves other bind calls untouched. Once disposed, a CompositeDisposable cannot be
        // refilled. Any later add to it is disposed at once, so a new bind call is needed to
        // attach again.
        val compositeDisposable: CompositeDisposable = CompositeDisposable()
        // The event groups are read once into locals so each group is fetched a single time for
        // this call. All of their streams then land in the same composite as the top-level
        // streams.
        val clickEvents: PlayerClickEvents = events.clicks()
        val adEvents: AdEvents = events.adEvents()
        val analyticsEvents: AnalyticsEvents = events.analyticsEvents()
        val id3Observable: Id3Observable = events.onId3Tag()
        // Read as a property, unlike the other groups, which are fetched through calls.
        val mediaSourceEvents: MediaSourceEvents = events.mediaSourceEvents
        val debugEvents: DebugEvents = events.debugEvents()
        val upNextEvents: UpNextTimeEvents = events.upNext()
        val seekBarMarkerEvents: SeekBarMarkerEvents = events.seekBarMarkerEvents()
        compositeDisposable.addAll(
            events.onResetForNewMedia().observeOn(observeOn).e1 { bindings.onResetForNewMedia() },
            events.onPlayerBuffering().observeOn(observeOn).e1 { bindings.onPlayerBuffering(it) },
            events.onExcessiveDiscontinuityBuffering().observeOn(observeOn).e1 { bindings.onExcessiveDiscontinuityBuffering() },
            events.onPlayerStoppedBuffering().observeOn(observeOn).e1 { bindings.onPlayerStoppedBuffering() },
            events.onPlaybackChanged().observeOn(observeOn).e1 { bindings.onPlaybackChanged(it) },
            events.onTimeChanged().observeOn(observeOn).e1 { bindings.onTimeChanged(it) },
            events.onBufferedTimeChanged().observeOn(observeOn).e1 { bindings.onBufferedTimeChanged(it) },
            events.onTotalBufferedDurationChanged().observeOn(observeOn).e1 { bindings.onTotalBufferedDurationChanged(it) },
            events.onSlowDownload().observeOn(observeOn).e1 { bindings.onSlowDownload(it) },
            events.onMsTimeChanged().observeOn(observeOn).e1 { bindings.onMsTimeChanged(it) },
            events.onMaxTimeChanged().observeOn(observeOn).e1 { bindings.onMaxTimeChanged(it) },
            events.onPlaybackEnded().observeOn(observeOn).e1 { bindings.onPlaybackEnded() },
            events.onClosedCaptionsChanged().observeOn(observeOn).e1 { bindings.onClosedCaptionsChanged(it) },
            events.onCaptionsExist().observeOn(observeOn).e1 { bindings.onCaptionsExist(it) },
            events.onLiveMedia().observeOn(observeOn).e1 { bindings.onLiveMedia(it) },
            events.onPlayListType().observeOn(observeOn).e1 { bindings.onPlayListType(it) },
            events.onShowAsLive().observeOn(observeOn).e1 { bindings.onShowAsLive(it) },
            events.onSeekBarPositionCommitted().observeOn(observeOn).e1 { bindings.onSeekBarPositionCommitted(it) },
            events.onSeekBarPositionCancelled().observeOn(observeOn).e1 { bindings.onSeekBarPositionCancelled() },
            events.onSeekableStateChanged().observeOn(observeOn).e1 { bindings.onSeekableStateChanged(it) },
            events.onPlayerVolumeChanged().observeOn(observeOn).e1 { bindings.onPlayerVolumeChanged(it) },
            events.onDeviceVolumeChanged().observeOn(observeOn).e1 { bindings.onDeviceVolumeChanged(it) },
            events.onPlaybackDeviceInfoChanged().observeOn(observeOn).e1 { bindings.onPlaybackDeviceInfoChanged(it) },
            events.onSeekBarEvent().observeOn(observeOn).e1 { bindings.onSeekBarEvent(it) },
            events.onSeekBarTouched().observeOn(observeOn).e1 { bindings.onSeekBarTouched(it) },
            events.onSeekBarTimeChanged().observeOn(observeOn).e1 { bindings.onSeekBarTimeChanged(it) },
            events.onSeekBarSecondaryProgress().observeOn(observeOn).H().e1 { bindings.onSeekBarSecondaryProgress(it) },
            events.onOrientationChanged().observeOn(observeOn).e1 { bindings.onOrientationChanged(it) },
            events.onInterstitialVisible().observeOn(observeOn).e1 { bindings.onInterstitialVisible(it) },
            events.onControlsVisible().observeOn(observeOn).e1 { bindings.onControlsVisible(it) },
            events.onRequestControlsVisible().observeOn(observeOn).e1 { bindings.onRequestControlsVisible(it) },
            events.onStartTimeOffsetMs().observeOn(observeOn).e1 { bindings.onStartTimeOffsetMs(it) },
            events.onEndTimeOffsetMs().observeOn(observeOn).e1 { bindings.onEndTimeOffsetMs(it) },
            events.onSkipViewSchedule().observeOn(observeOn).e1 { bindings.onSkipViewSchedule(it) },
            events.onEstimatedMaxTime().observeOn(observeOn).e1 { bindings.onEstimatedMaxTime(it) },
            events.onPreSeek().observeOn(observeOn).e1 { bindings.onPreSeek(it) },
            events.onDateRangeEvent().observeOn(observeOn).e1 { bindings.onDateRangeEvent(it) },
            events.onDateRangesUpdated().observeOn(observeOn).e1 { bindings.onDateRangesUpdated(it) },
            events.onExpectedGapsChanged().observeOn(observeOn).e1 { bindings.onExpectedGapsChanged(it) },
            events.onFrameRateChanged().observeOn(observeOn).e1 { bindings.onFrameRateChanged(it) },
            events.onPercentageComplete().observeOn(observeOn).e1 { bindings.onPercentageComplete(it) },
            events.onReachingLiveWindowTailEdge().observeOn(observeOn).e1 { bindings.onReachingLiveWindowTailEdge(it) },
            events.onReachingLiveWindowTailEdgeWarning().observeOn(observeOn).e1 { bindings.onReachingLiveWindowTailEdgeWarning() },
            events.onNewMedia().observeOn(observeOn).e1 { bindings.onNewMedia(it) },
            events.onNewTrackList().observeOn(observeOn).e1 { bindings.onNewTrackList(it) },
            events.onSelectedTracksChanged().observeOn(observeOn).e1 { bindings.onSelectedTracksChanged(it) },
            events.onAudioLanguageSelected().observeOn(observeOn).e1 { bindings.onAudioLanguageSelected(it) },
            events.onSubtitleLanguageSelected().observeOn(observeOn).e1 { bindings.onSubtitleLanguageSelected(it) },
            events.onDSSSubtitleCue().observeOn(observeOn).e1 { bindings.onDSSSubtitleCue(it) },
            events.onJump().observeOn(observeOn).e1 { bindings.onJump(it) },
            events.onJumpBackward().observeOn(observeOn).e1 { bindings.onJumpBackward() },
            events.onJumpForward().observeOn(observeOn).e1 { bindings.onJumpForward() },
            events.onJumpForwardIgnored().observeOn(observeOn).e1 { bindings.onJumpForwardIgnored() },
            events.onSeekBarJumpBackward().observeOn(observeOn).e1 { bindings.onSeekBarJumpBackward() },
            events.onSeekBarJumpForward().observeOn(observeOn).e1 { bindings.onSeekBarJumpForward() },
            events.onMultiJumpBackward().observeOn(observeOn).e1 { bindings.onMultiJumpBackward(it) },
            events.onMultiJumpForward().observeOn(observeOn).e1 { bindings.onMultiJumpForward(it) },
            events.onSeekBarMultiJumpForward().observeOn(observeOn).e1 { bindings.onSeekBarMultiJumpForward(it) },
            events.onSeekBarMultiJumpBackward().observeOn(observeOn).e1 { bindings.onSeekBarMultiJumpBackward(it) },
            events.onSeekBarSeekBackward().observeOn(observeOn).e1 { bindings.onSeekBarSeekBackward() },
            events.onSeekBarSeekForward().observeOn(observeOn).e1 { bindings.onSeekBarSeekForward() },
            events.onPlaybackException().observeOn(observeOn).e1 { bindings.onPlaybackException(it) },
            events.onRecoverablePlaybackException().observeOn(observeOn).e1 { bindings.onRecoverablePlaybackException(it) },
            events.onFatalPlaybackException().observeOn(observeOn).e1 { bindings.onFatalPlaybackException(it) },
            events.onNetworkException().observeOn(observeOn).e1 { bindings.onNetworkException(it) },
            events.onControlsVisibilityLockEvent().observeOn(observeOn).e1 { bindings.onControlsVisibilityLockEvent(it) },
            events.onKeyDown().observeOn(observeOn).e1 { bindings.onKeyDown(it) },
            events.onKeyDownKeyEvent().observeOn(observeOn).e1 { bindings.onKeyDownKeyEvent(it) },
            events.onKeyUp().observeOn(observeOn).e1 { bindings.onKeyUp(it) },
            events.onKeyUpKeyEvent().observeOn(observeOn).e1 { bindings.onKeyUpKeyEvent(it) },
            events.onPlaybackRateChanged().observeOn(observeOn).e1 { bindings.onPlaybackRateChanged(it) },
            events.onFastForward().observeOn(observeOn).e1 { bindings.onFastForward() },
            events.onRewind().observeOn(observeOn).e1 { bindings.onRewind() },
            events.onBackPressed().observeOn(observeOn).e1 { bindings.onBackPressed() },
            events.onTitleChanged().observeOn(observeOn).e1 { bindings.onTitleChanged(it) },
            events.onSeek().observeOn(observeOn).e1 { bindings.onSeek(it) },
            events.onPositionDiscontinuity().observeOn(observeOn).e1 { bindings.onPositionDiscontinuity(it) },
            events.onPlaybackIdle().observeOn(observeOn).e1 { bindings.onPlaybackIdle() },
            events.onShutterViewVisible().observeOn(observeOn).e1 { bindings.onShutterViewVisible(it) },
            events.onShutterImageUriChanged().observeOn(observeOn).e1 { bindings.onShutterImageUriChanged(it) },
            events.onBifFile().observeOn(observeOn).e1 { bindings.onBifFile(it) },
            events.onRequestActivityFinish().observeOn(observeOn).e1 { bindings.onRequestActivityFinish() },
            events.onPipModeChanged().observeOn(observeOn).e1 { bindings.onPipModeChanged(it) },
            events.onTrickPlayAvailable().observeOn(observeOn).e1 { bindings.onTrickPlayAvailable(it) },
            events.onTrickPlayActive().observeOn(observeOn).e1 { bindings.onTrickPlayActive(it) },
            events.onTrickPlayTimeChanged().observeOn(observeOn).e1 { bindings.onTrickPlayTimeChanged(it) },
            events.onDroppedDecodeBuffers().observeOn(observeOn).e1 { bindings.onDroppedDecodeBuffers(it) },
            events.onShouldContinueBufferingSegments().observeOn(observeOn).e1 { bindings.onShouldContinueBufferingSegments(it) },
            events.onMotionEvent().observeOn(observeOn).e1 { bindings.onMotionEvent(it) },
            events.onHdmiConnectionChanged().observeOn(observeOn).e1 { bindings.onHdmiConnectionChanged(it) },
            events.onNewMediaFirstFrame().observeOn(observeOn).e1 { bindings.onNewMediaFirstFrame(it) },
            events.onWaitingForUserInteraction().observeOn(observeOn).e1 { bindings.onWaitingForUserInteraction(it) },
            events.onPlayPauseRequested().observeOn(observeOn).e1 { bindings.onPlayPauseRequested(it) },
            events.onJumpSeekAmountChanged().observeOn(observeOn).e1 { bindings.onJumpSeekAmountChanged(it) },
            events.onRequestControlsVisibility().observeOn(observeOn).e1 { bindings.onRequestControlsVisibility(it) },
            events.onPositionMarkerReached().observeOn(observeOn).e1 { bindings.onPositionMarkerReached(it) },
            events.onPositionMarkerClear().observeOn(observeOn).e1 { bindings.onPositionMarkerClear(it) },
            events.onPositionMarkerSet().observeOn(observeOn).e1 { bindings.onPositionMarkerSet(it) },
            events.onInterstitialPositionMarkerSet().observeOn(observeOn).e1 { bindings.onInterstitialPositionMarkerSet(it) },
            events.onInterstitialPositionMarkerCrossed().observeOn(observeOn).e1 { bindings.onInterstitialPositionMarkerCrossed(it) },
            events.onNonFatalError().observeOn(observeOn).e1 { bindings.onNonFatalError(it) },
            events.onCDNAttempt().observeOn(observeOn).e1 { bindings.onCDNAttempt(it) },
            clickEvents.onUiTouched().observeOn(observeOn).e1 { bindings.onUiTouched(it) },
            clickEvents.onPlayPausedClicked().observeOn(observeOn).e1 { bindings.onPlayPausedClicked(it) },
            clickEvents.onMinimizeForPipClicked().observeOn(observeOn).e1 { bindings.onMinimizeForPipClicked() },
            clickEvents.onClosedCaptionsClicked().observeOn(observeOn).e1 { bindings.onClosedCaptionsClicked(it) },
            clickEvents.onCloseClicked().observeOn(observeOn).e1 { bindings.onCloseClicked() },
            clickEvents.onBackClicked().observeOn(observeOn).e1 { bindings.onBackClicked() },
            clickEvents.onFullScreenClicked().observeOn(observeOn).e1 { bindings.onFullScreenClicked(it) },
            clickEvents.onMuteClicked().observeOn(observeOn).e1 { bindings.onMuteClicked(it) },
            clickEvents.onJumpClicked().observeOn(observeOn).e1 { bindings.onJumpClicked(it) },
            clickEvents.onSeekToLiveClicked().observeOn(observeOn).e1 { bindings.onSeekToLiveClicked(it) },
            clickEvents.onSeekToStartClicked().observeOn(observeOn).e1 { bindings.onSeekToStartClicked() },
            clickEvents.onPlayerTapped().observeOn(observeOn).e1 { bindings.onPlayerTapped() },
            clickEvents.onScrollXEvent().observeOn(observeOn).e1 { bindings.onScrollXEvent(it) },
            clickEvents.onSkipIntroClicked().observeOn(observeOn).e1 { bindings.onSkipIntroClicked() },
            clickEvents.onSkipRecapClicked().observeOn(observeOn).e1 { bindings.onSkipRecapClicked() },
            clickEvents.onSkipCreditsClicked().observeOn(observeOn).e1 { bindings.onSkipCreditsClicked() },
            adEvents.onCustomAdUiStateChange().observeOn(observeOn).e1 { bindings.onCustomAdUiStateChange(it) },
            adEvents.onAdTapped().observeOn(observeOn).e1 { bindings.onAdTapped() },
            adEvents.onPlayAd().observeOn(observeOn).e1 { bindings.onPlayAd(it) },
            adEvents.onCancelAd().observeOn(observeOn).e1 { bindings.onCancelAd(it) },
            adEvents.onPauseAd().observeOn(observeOn).e1 { bindings.onPauseAd(it) },
            adEvents.onEndAd().observeOn(observeOn).e1 { bindings.onEndAd(it) },
            adEvents.onContentResumed().observeOn(observeOn).e1 { bindings.onContentResumed(it) },
            adEvents.onAllAdsComplete().observeOn(observeOn).e1 { bindings.onAllAdsComplete(it) },
            adEvents.onDateRangesRetrieved().observeOn(observeOn).e1 { bindings.onDateRangesRetrieved(it) },
            adEvents.onMediaItemFetched().observeOn(observeOn).e1 { bindings.onMediaItemFetched(it) },
            adEvents.onAdFailed().observeOn(observeOn).e1 { bindings.onAdFailed(it) },
            adEvents.onAdGroupChanged().observeOn(observeOn).e1 { bindings.onAdGroupChanged(it) },
            adEvents.onAdGroupSkipped().observeOn(observeOn).e1 { bindings.onAdGroupSkipped(it) },
            adEvents.onAdChanged().observeOn(observeOn).e1 { bindings.onAdChanged(it) },
            adEvents.onTimeChanged().observeOn(observeOn).e1 { bindings.onAdTimeChanged(it) },
            adEvents.onMaxTimeChanged().observeOn(observeOn).e1 { bindings.onAdMaxTimeChanged(it) },
            adEvents.onScrubResult().observeOn(observeOn).e1 { bindings.onScrubResult(it) },
            adEvents.onOpenMeasurementAssetReady().observeOn(observeOn).e1 { bindings.onOpenMeasurementAssetReady(it) },
            adEvents.onAdClicked().observeOn(observeOn).e1 { bindings.onAdClicked(it) },
            adEvents.onAssetsReady().observeOn(observeOn).e1 { bindings.onAssetsReady(it) },
            adEvents.onActiveInterstitialSessionChanged().observeOn(observeOn).e1 { bindings.onActiveInterstitialSessionChanged(it) },
            adEvents.onFetchAssetsError().observeOn(observeOn).e1 { bindings.onFetchAssetsError(it) },
            adEvents.onAdPodRequested().observeOn(observeOn).e1 { bindings.onAdPodRequested(it) },
            adEvents.onAdPodFetched().observeOn(observeOn).e1 { bindings.onAdPodFetched(it) },
            adEvents.onRenderedFirstFrame().observeOn(observeOn).e1 { bindings.onRenderedFirstFrame(it) },
            adEvents.onPositionDiscontinuity().observeOn(observeOn).e1 { bindings.onAdPositionDiscontinuity(it) },
            adEvents.onAdPlaybackError().observeOn(observeOn).e1 { bindings.onAdPlaybackError(it) },
            adEvents.onBeaconError().observeOn(observeOn).e1 { bindings.onBeaconError(it) },
            adEvents.onSuppressErrorWhenPlayingAd().observeOn(observeOn).e1 { bindings.onSuppressErrorWhenPlayingAd(it) },
            adEvents.onAdManifest().observeOn(observeOn).e1 { bindings.onAdManifest(it) },
            adEvents.onResolvingPreRoll().observeOn(observeOn).e1 { bindings.onResolvingPreRoll(it) },
            analyticsEvents.onUserWaitingEvent().observeOn(observeOn).e1 { bindings.onUserWaitingEvent(it) },
            analyticsEvents.onFlushPlayState().observeOn(observeOn).e1 { bindings.onFlushPlayState(it) },
            analyticsEvents.onCleanUpForNextSession().observeOn(observeOn).e1 { bindings.onCleanUpForNextSession(it) },
            analyticsEvents.onEndAnalyticsSession().observeOn(observeOn).e1 { bindings.onEndAnalyticsSession(it) },
            analyticsEvents.onPlaybackFailureRetryAttempt().observeOn(observeOn).e1 { bindings.onPlaybackFailureRetryAttempt(it) },
            analyticsEvents.onTextRendererChanged().observeOn(observeOn).e1 { bindings.onTextRendererChanged(it) },
            id3Observable.onPrivateFrame().observeOn(observeOn).e1 { bindings.onPrivateFrame(it) },
            id3Observable.onTextFrame().observeOn(observeOn).e1 { bindings.onTextFrame(it) },
            id3Observable.onTIT2().observeOn(observeOn).e1 { bindings.onTIT2(it) },
            id3Observable.onGenericFrame().observeOn(observeOn).e1 { bindings.onGenericFrame(it) },
            mediaSourceEvents.onCanceledLoadingTrack().e1 { bindings.onCanceledLoadingTrack(it) },
            mediaSourceEvents.onCompletedLoadingTrack().e1 { bindings.onCompletedLoadingTrack(it) },
            mediaSourceEvents.onStartedLoadingTrack().e1 { bindings.onStartedLoadingTrack(it) },
            mediaSourceEvents.onErrorLoadingTrack().e1 { bindings.onErrorLoadingTrack(it) },
            mediaSourceEvents.onFormatChanged().e1 { bindings.onFormatChanged(it) },
            upNextEvents.onUpNextSchedule().observeOn(observeOn).e1 { bindings.onUpNextSchedule(it) },
            upNextEvents.onVisibility().observeOn(observeOn).e1 { bindings.onUpNextVisibility(it) },
            upNextEvents.onTimeRemaining().observeOn(observeOn).e1 { bindings.onUpNextTimeRemaining(it) },
            upNextEvents.onPlayNextRequested().observeOn(observeOn).e1 { bindings.onUpNextRequested() },
            debugEvents.onVideoBufferCounterOutOfSync().observeOn(observeOn).e1 { bindings.onVideoBufferCounterOutOfSync(it) },
            debugEvents.onAudioBufferCounterOutOfSync().observeOn(observeOn).e1 { bindings.onAudioBufferCounterOutOfSync(it) },
            debugEvents.onOverlayStringExtra().observeOn(observeOn).e1 { bindings.onOverlayStringExtra(it) },
            debugEvents.onVideoFrameProcessingOffset().observeOn(observeOn).e1 { bindings.onVideoFrameProcessingOffset(it) },
            debugEvents.onDecoderRetry().observeOn(observeOn).e1 { bindings.onDecoderRetry(it) },
            seekBarMarkerEvents.onMarkerEvents().observeOn(observeOn).e1 { bindings.onMarkerEvents(it) }
        )
        // The caller owns this handle. Disposing it once disposes every entry added above
        // together, and disposing it again does nothing. If it is never disposed, the Bindings
        // stays reachable from every source stream for as long as those streams live.
        return compositeDisposable
    }
}
