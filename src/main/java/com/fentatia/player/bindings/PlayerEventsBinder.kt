/*
 * Forwards each stream of a PlayerEvents source into the matching callback on a Bindings object.
 * It covers both the source's own streams and those of the click, ad, analytics, ID3,
 * media-source, debug, up-next and seek-bar-marker groups the source hands out. One call to bind
 * reads those groups, subscribes to each listed stream with its items moved onto a single chosen
 * Scheduler, and gathers every resulting subscription in one CompositeDisposable. The caller keeps
 * the returned Disposable, and disposing it ends delivery for all streams at once. Beyond the
 * events reference the binder holds no state, so every bind call builds a fresh, independent set
 * of subscriptions.
 */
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
 * The only field is the PlayerEvents source given at construction, and nothing about a particular
 * binding is stored on the instance, so one binder can serve several Bindings objects in turn.
 * Calling bind twice with the same Bindings leaves two live subscription sets. Each callback is
 * then fed by both sets until each set's own Disposable is disposed.
 */
class PlayerEventsBinder(private val events: PlayerEvents) {
    /**
     * Binds the events in [events] to the given [bindings].
     *
     * The events are posted on [observeOn], which defaults to the Android main thread.
     */
    fun bind(bindings: Bindings, observeOn: Scheduler = AndroidSchedulers.mainThread()): Disposable {
        // Collects every subscription created below, so that a single dispose on the returned
        // object cancels them all. In RxJava a CompositeDisposable that has been disposed disposes
        // anything added to it later straight away, so it cannot be re-armed. Binding again after
        // disposal needs a new bind call, which creates a new composite.
        val compositeDisposable: CompositeDisposable = CompositeDisposable()
        // The group accessors are all read once here, before any subscription is made, and the
        // same group instance is then used for every stream of that group below. clicks(),
        // adEvents(), analyticsEvents(), onId3Tag(), debugEvents(), upNext() and
        // seekBarMarkerEvents() are method calls, so this binding only sees what they return at
        // this moment, not anything a later call would return.
        val clickEvents: PlayerClickEvents = events.clicks()
        // Some ad streams share names with main player streams: onTimeChanged, onMaxTimeChanged
        // and onPositionDiscontinuity. Below they are routed to the separate callbacks
        // onAdTimeChanged, onAdMaxTimeChanged and onAdPositionDiscontinuity, so ad timing and ad
        // discontinuities do not land in the content callbacks of Bindings. Keep that renaming
        // when adding ad streams that mirror player ones.
        val adEvents: AdEvents = events.adEvents()
        // Analytics, ID3, media-source and debug streams go through the same observeOn scheduler
        // as the UI-facing streams. With the default scheduler their callbacks therefore run on
        // the main thread too, while a different Scheduler argument moves every group's callbacks
        // together.
        val analyticsEvents: AnalyticsEvents = events.analyticsEvents()
        // The ID3 group contributes four streams: private, text, TIT2 and generic frames. Each
        // maps one-to-one onto the Bindings callback of the same name and passes the emitted frame
        // through unchanged.
        val id3Observable: Id3Observable = events.onId3Tag()
        // Unlike its neighbours, mediaSourceEvents is read as a property rather than through a
        // method call. It is still captured once here and reused for all five track-loading and
        // format streams below.
        val mediaSourceEvents: MediaSourceEvents = events.mediaSourceEvents
        // The debug streams are subscribed unconditionally, exactly like every other group; bind
        // applies no flag or filter that would leave them out.
        val debugEvents: DebugEvents = events.debugEvents()
        // The up-next streams are renamed on the Bindings side: onVisibility goes to
        // onUpNextVisibility, onTimeRemaining to onUpNextTimeRemaining, and onPlayNextRequested to
        // onUpNextRequested. onUpNextRequested takes no argument, so the value that stream emits
        // is dropped.
        val upNextEvents: UpNextTimeEvents = events.upNext()
        // This group contributes a single stream, onMarkerEvents, which is the last subscription
        // made in the list.
        val seekBarMarkerEvents: SeekBarMarkerEvents = events.seekBarMarkerEvents()
        // Each argument is built as source stream, then observeOn, then subscribe with only an
        // onNext lambda, and subscribing happens while the argument list is evaluated, in listed
        // order, before addAll stores the results. observeOn keeps item order within one stream,
        // but nothing here orders items of different streams against each other. Only the seek-bar
        // secondary-progress stream adds distinctUntilChanged, placed after observeOn so the
        // comparison runs on the target scheduler: emissions 40, 40, 55 reach
        // onSeekBarSecondaryProgress as 40 then 55. Lambdas calling no-argument callbacks, such as
        // onPlaybackEnded, ignore the emitted value.
        compositeDisposable.addAll(
            events.onResetForNewMedia().observeOn(observeOn).subscribe { bindings.onResetForNewMedia() },
            events.onPlayerBuffering().observeOn(observeOn).subscribe { bindings.onPlayerBuffering(it) },
            events.onExcessiveDiscontinuityBuffering().observeOn(observeOn).subscribe { bindings.onExcessiveDiscontinuityBuffering() },
            events.onPlayerStoppedBuffering().observeOn(observeOn).subscribe { bindings.onPlayerStoppedBuffering() },
            events.onPlaybackChanged().observeOn(observeOn).subscribe { bindings.onPlaybackChanged(it) },
            events.onTimeChanged().observeOn(observeOn).subscribe { bindings.onTimeChanged(it) },
            events.onBufferedTimeChanged().observeOn(observeOn).subscribe { bindings.onBufferedTimeChanged(it) },
            events.onTotalBufferedDurationChanged().observeOn(observeOn).subscribe { bindings.onTotalBufferedDurationChanged(it) },
            events.onSlowDownload().observeOn(observeOn).subscribe { bindings.onSlowDownload(it) },
            events.onMsTimeChanged().observeOn(observeOn).subscribe { bindings.onMsTimeChanged(it) },
            events.onMaxTimeChanged().observeOn(observeOn).subscribe { bindings.onMaxTimeChanged(it) },
            events.onPlaybackEnded().observeOn(observeOn).subscribe { bindings.onPlaybackEnded() },
            events.onClosedCaptionsChanged().observeOn(observeOn).subscribe { bindings.onClosedCaptionsChanged(it) },
            events.onCaptionsExist().observeOn(observeOn).subscribe { bindings.onCaptionsExist(it) },
            events.onLiveMedia().observeOn(observeOn).subscribe { bindings.onLiveMedia(it) },
            events.onPlayListType().observeOn(observeOn).subscribe { bindings.onPlayListType(it) },
            events.onShowAsLive().observeOn(observeOn).subscribe { bindings.onShowAsLive(it) },
            events.onSeekBarPositionCommitted().observeOn(observeOn).subscribe { bindings.onSeekBarPositionCommitted(it) },
            events.onSeekBarPositionCancelled().observeOn(observeOn).subscribe { bindings.onSeekBarPositionCancelled() },
            events.onSeekableStateChanged().observeOn(observeOn).subscribe { bindings.onSeekableStateChanged(it) },
            events.onPlayerVolumeChanged().observeOn(observeOn).subscribe { bindings.onPlayerVolumeChanged(it) },
            events.onDeviceVolumeChanged().observeOn(observeOn).subscribe { bindings.onDeviceVolumeChanged(it) },
            events.onPlaybackDeviceInfoChanged().observeOn(observeOn).subscribe { bindings.onPlaybackDeviceInfoChanged(it) },
            events.onSeekBarEvent().observeOn(observeOn).subscribe { bindings.onSeekBarEvent(it) },
            events.onSeekBarTouched().observeOn(observeOn).subscribe { bindings.onSeekBarTouched(it) },
            events.onSeekBarTimeChanged().observeOn(observeOn).subscribe { bindings.onSeekBarTimeChanged(it) },
            events.onSeekBarSecondaryProgress().observeOn(observeOn).distinctUntilChanged().subscribe { bindings.onSeekBarSecondaryProgress(it) },
            events.onOrientationChanged().observeOn(observeOn).subscribe { bindings.onOrientationChanged(it) },
            events.onInterstitialVisible().observeOn(observeOn).subscribe { bindings.onInterstitialVisible(it) },
            events.onControlsVisible().observeOn(observeOn).subscribe { bindings.onControlsVisible(it) },
            events.onRequestControlsVisible().observeOn(observeOn).subscribe { bindings.onRequestControlsVisible(it) },
            events.onStartTimeOffsetMs().observeOn(observeOn).subscribe { bindings.onStartTimeOffsetMs(it) },
            events.onEndTimeOffsetMs().observeOn(observeOn).subscribe { bindings.onEndTimeOffsetMs(it) },
            events.onSkipViewSchedule().observeOn(observeOn).subscribe { bindings.onSkipViewSchedule(it) },
            events.onEstimatedMaxTime().observeOn(observeOn).subscribe { bindings.onEstimatedMaxTime(it) },
            events.onPreSeek().observeOn(observeOn).subscribe { bindings.onPreSeek(it) },
            events.onDateRangeEvent().observeOn(observeOn).subscribe { bindings.onDateRangeEvent(it) },
            events.onDateRangesUpdated().observeOn(observeOn).subscribe { bindings.onDateRangesUpdated(it) },
            events.onExpectedGapsChanged().observeOn(observeOn).subscribe { bindings.onExpectedGapsChanged(it) },
            events.onFrameRateChanged().observeOn(observeOn).subscribe { bindings.onFrameRateChanged(it) },
            events.onPercentageComplete().observeOn(observeOn).subscribe { bindings.onPercentageComplete(it) },
            events.onReachingLiveWindowTailEdge().observeOn(observeOn).subscribe { bindings.onReachingLiveWindowTailEdge(it) },
            events.onReachingLiveWindowTailEdgeWarning().observeOn(observeOn).subscribe { bindings.onReachingLiveWindowTailEdgeWarning() },
            events.onNewMedia().observeOn(observeOn).subscribe { bindings.onNewMedia(it) },
            events.onNewTrackList().observeOn(observeOn).subscribe { bindings.onNewTrackList(it) },
            events.onSelectedTracksChanged().observeOn(observeOn).subscribe { bindings.onSelectedTracksChanged(it) },
            events.onAudioLanguageSelected().observeOn(observeOn).subscribe { bindings.onAudioLanguageSelected(it) },
            events.onSubtitleLanguageSelected().observeOn(observeOn).subscribe { bindings.onSubtitleLanguageSelected(it) },
            events.onDSSSubtitleCue().observeOn(observeOn).subscribe { bindings.onDSSSubtitleCue(it) },
            events.onJump().observeOn(observeOn).subscribe { bindings.onJump(it) },
            events.onJumpBackward().observeOn(observeOn).subscribe { bindings.onJumpBackward() },
            events.onJumpForward().observeOn(observeOn).subscribe { bindings.onJumpForward() },
            events.onJumpForwardIgnored().observeOn(observeOn).subscribe { bindings.onJumpForwardIgnored() },
            events.onSeekBarJumpBackward().observeOn(observeOn).subscribe { bindings.onSeekBarJumpBackward() },
            events.onSeekBarJumpForward().observeOn(observeOn).subscribe { bindings.onSeekBarJumpForward() },
            events.onMultiJumpBackward().observeOn(observeOn).subscribe { bindings.onMultiJumpBackward(it) },
            events.onMultiJumpForward().observeOn(observeOn).subscribe { bindings.onMultiJumpForward(it) },
            events.onSeekBarMultiJumpForward().observeOn(observeOn).subscribe { bindings.onSeekBarMultiJumpForward(it) },
            events.onSeekBarMultiJumpBackward().observeOn(observeOn).subscribe { bindings.onSeekBarMultiJumpBackward(it) },
            events.onSeekBarSeekBackward().observeOn(observeOn).subscribe { bindings.onSeekBarSeekBackward() },
            events.onSeekBarSeekForward().observeOn(observeOn).subscribe { bindings.onSeekBarSeekForward() },
            events.onPlaybackException().observeOn(observeOn).subscribe { bindings.onPlaybackException(it) },
            events.onRecoverablePlaybackException().observeOn(observeOn).subscribe { bindings.onRecoverablePlaybackException(it) },
            events.onFatalPlaybackException().observeOn(observeOn).subscribe { bindings.onFatalPlaybackException(it) },
            events.onNetworkException().observeOn(observeOn).subscribe { bindings.onNetworkException(it) },
            events.onControlsVisibilityLockEvent().observeOn(observeOn).subscribe { bindings.onControlsVisibilityLockEvent(it) },
            events.onKeyDown().observeOn(observeOn).subscribe { bindings.onKeyDown(it) },
            events.onKeyDownKeyEvent().observeOn(observeOn).subscribe { bindings.onKeyDownKeyEvent(it) },
            events.onKeyUp().observeOn(observeOn).subscribe { bindings.onKeyUp(it) },
            events.onKeyUpKeyEvent().observeOn(observeOn).subscribe { bindings.onKeyUpKeyEvent(it) },
            events.onPlaybackRateChanged().observeOn(observeOn).subscribe { bindings.onPlaybackRateChanged(it) },
            events.onFastForward().observeOn(observeOn).subscribe { bindings.onFastForward() },
            events.onRewind().observeOn(observeOn).subscribe { bindings.onRewind() },
            events.onBackPressed().observeOn(observeOn).subscribe { bindings.onBackPressed() },
            events.onTitleChanged().observeOn(observeOn).subscribe { bindings.onTitleChanged(it) },
            events.onSeek().observeOn(observeOn).subscribe { bindings.onSeek(it) },
            events.onPositionDiscontinuity().observeOn(observeOn).subscribe { bindings.onPositionDiscontinuity(it) },
            events.onPlaybackIdle().observeOn(observeOn).subscribe { bindings.onPlaybackIdle() },
            events.onShutterViewVisible().observeOn(observeOn).subscribe { bindings.onShutterViewVisible(it) },
            events.onShutterImageUriChanged().observeOn(observeOn).subscribe { bindings.onShutterImageUriChanged(it) },
            events.onBifFile().observeOn(observeOn).subscribe { bindings.onBifFile(it) },
            events.onRequestActivityFinish().observeOn(observeOn).subscribe { bindings.onRequestActivityFinish() },
            events.onPipModeChanged().observeOn(observeOn).subscribe { bindings.onPipModeChanged(it) },
            events.onTrickPlayAvailable().observeOn(observeOn).subscribe { bindings.onTrickPlayAvailable(it) },
            events.onTrickPlayActive().observeOn(observeOn).subscribe { bindings.onTrickPlayActive(it) },
            events.onTrickPlayTimeChanged().observeOn(observeOn).subscribe { bindings.onTrickPlayTimeChanged(it) },
            events.onDroppedDecodeBuffers().observeOn(observeOn).subscribe { bindings.onDroppedDecodeBuffers(it) },
            events.onShouldContinueBufferingSegments().observeOn(observeOn).subscribe { bindings.onShouldContinueBufferingSegments(it) },
            events.onMotionEvent().observeOn(observeOn).subscribe { bindings.onMotionEvent(it) },
            events.onHdmiConnectionChanged().observeOn(observeOn).subscribe { bindings.onHdmiConnectionChanged(it) },
            events.onNewMediaFirstFrame().observeOn(observeOn).subscribe { bindings.onNewMediaFirstFrame(it) },
            events.onWaitingForUserInteraction().observeOn(observeOn).subscribe { bindings.onWaitingForUserInteraction(it) },
            events.onPlayPauseRequested().observeOn(observeOn).subscribe { bindings.onPlayPauseRequested(it) },
            events.onJumpSeekAmountChanged().observeOn(observeOn).subscribe { bindings.onJumpSeekAmountChanged(it) },
            events.onRequestControlsVisibility().observeOn(observeOn).subscribe { bindings.onRequestControlsVisibility(it) },
            events.onPositionMarkerReached().observeOn(observeOn).subscribe { bindings.onPositionMarkerReached(it) },
            events.onPositionMarkerClear().observeOn(observeOn).subscribe { bindings.onPositionMarkerClear(it) },
            events.onPositionMarkerSet().observeOn(observeOn).subscribe { bindings.onPositionMarkerSet(it) },
            events.onInterstitialPositionMarkerSet().observeOn(observeOn).subscribe { bindings.onInterstitialPositionMarkerSet(it) },
            events.onInterstitialPositionMarkerCrossed().observeOn(observeOn).subscribe { bindings.onInterstitialPositionMarkerCrossed(it) },
            events.onNonFatalError().observeOn(observeOn).subscribe { bindings.onNonFatalError(it) },
            events.onCDNAttempt().observeOn(observeOn).subscribe { bindings.onCDNAttempt(it) },
            clickEvents.onUiTouched().observeOn(observeOn).subscribe { bindings.onUiTouched(it) },
            clickEvents.onPlayPausedClicked().observeOn(observeOn).subscribe { bindings.onPlayPausedClicked(it) },
            clickEvents.onMinimizeForPipClicked().observeOn(observeOn).subscribe { bindings.onMinimizeForPipClicked() },
            clickEvents.onClosedCaptionsClicked().observeOn(observeOn).subscribe { bindings.onClosedCaptionsClicked(it) },
            clickEvents.onCloseClicked().observeOn(observeOn).subscribe { bindings.onCloseClicked() },
            clickEvents.onBackClicked().observeOn(observeOn).subscribe { bindings.onBackClicked() },
            clickEvents.onFullScreenClicked().observeOn(observeOn).subscribe { bindings.onFullScreenClicked(it) },
            clickEvents.onMuteClicked().observeOn(observeOn).subscribe { bindings.onMuteClicked(it) },
            clickEvents.onJumpClicked().observeOn(observeOn).subscribe { bindings.onJumpClicked(it) },
            clickEvents.onSeekToLiveClicked().observeOn(observeOn).subscribe { bindings.onSeekToLiveClicked(it) },
            clickEvents.onSeekToStartClicked().observeOn(observeOn).subscribe { bindings.onSeekToStartClicked() },
            clickEvents.onPlayerTapped().observeOn(observeOn).subscribe { bindings.onPlayerTapped() },
            clickEvents.onScrollXEvent().observeOn(observeOn).subscribe { bindings.onScrollXEvent(it) },
            clickEvents.onSkipIntroClicked().observeOn(observeOn).subscribe { bindings.onSkipIntroClicked() },
            clickEvents.onSkipRecapClicked().observeOn(observeOn).subscribe { bindings.onSkipRecapClicked() },
            clickEvents.onSkipCreditsClicked().observeOn(observeOn).subscribe { bindings.onSkipCreditsClicked() },
            adEvents.onCustomAdUiStateChange().observeOn(observeOn).subscribe { bindings.onCustomAdUiStateChange(it) },
            adEvents.onAdTapped().observeOn(observeOn).subscribe { bindings.onAdTapped() },
            adEvents.onPlayAd().observeOn(observeOn).subscribe { bindings.onPlayAd(it) },
            adEvents.onCancelAd().observeOn(observeOn).subscribe { bindings.onCancelAd(it) },
            adEvents.onPauseAd().observeOn(observeOn).subscribe { bindings.onPauseAd(it) },
            adEvents.onEndAd().observeOn(observeOn).subscribe { bindings.onEndAd(it) },
            adEvents.onContentResumed().observeOn(observeOn).subscribe { bindings.onContentResumed(it) },
            adEvents.onAllAdsComplete().observeOn(observeOn).subscribe { bindings.onAllAdsComplete(it) },
            adEvents.onDateRangesRetrieved().observeOn(observeOn).subscribe { bindings.onDateRangesRetrieved(it) },
            adEvents.onMediaItemFetched().observeOn(observeOn).subscribe { bindings.onMediaItemFetched(it) },
            adEvents.onAdFailed().observeOn(observeOn).subscribe { bindings.onAdFailed(it) },
            adEvents.onAdGroupChanged().observeOn(observeOn).subscribe { bindings.onAdGroupChanged(it) },
            adEvents.onAdGroupSkipped().observeOn(observeOn).subscribe { bindings.onAdGroupSkipped(it) },
            adEvents.onAdChanged().observeOn(observeOn).subscribe { bindings.onAdChanged(it) },
            adEvents.onTimeChanged().observeOn(observeOn).subscribe { bindings.onAdTimeChanged(it) },
            adEvents.onMaxTimeChanged().observeOn(observeOn).subscribe { bindings.onAdMaxTimeChanged(it) },
            adEvents.onScrubResult().observeOn(observeOn).subscribe { bindings.onScrubResult(it) },
            adEvents.onOpenMeasurementAssetReady().observeOn(observeOn).subscribe { bindings.onOpenMeasurementAssetReady(it) },
            adEvents.onAdClicked().observeOn(observeOn).subscribe { bindings.onAdClicked(it) },
            adEvents.onAssetsReady().observeOn(observeOn).subscribe { bindings.onAssetsReady(it) },
            adEvents.onActiveInterstitialSessionChanged().observeOn(observeOn).subscribe { bindings.onActiveInterstitialSessionChanged(it) },
            adEvents.onFetchAssetsError().observeOn(observeOn).subscribe { bindings.onFetchAssetsError(it) },
            adEvents.onAdPodRequested().observeOn(observeOn).subscribe { bindings.onAdPodRequested(it) },
            adEvents.onAdPodFetched().observeOn(observeOn).subscribe { bindings.onAdPodFetched(it) },
            adEvents.onRenderedFirstFrame().observeOn(observeOn).subscribe { bindings.onRenderedFirstFrame(it) },
            adEvents.onPositionDiscontinuity().observeOn(observeOn).subscribe { bindings.onAdPositionDiscontinuity(it) },
            adEvents.onAdPlaybackError().observeOn(observeOn).subscribe { bindings.onAdPlaybackError(it) },
            adEvents.onBeaconError().observeOn(observeOn).subscribe { bindings.onBeaconError(it) },
            adEvents.onSuppressErrorWhenPlayingAd().observeOn(observeOn).subscribe { bindings.onSuppressErrorWhenPlayingAd(it) },
            adEvents.onAdManifest().observeOn(observeOn).subscribe { bindings.onAdManifest(it) },
            adEvents.onResolvingPreRoll().observeOn(observeOn).subscribe { bindings.onResolvingPreRoll(it) },
            analyticsEvents.onUserWaitingEvent().observeOn(observeOn).subscribe { bindings.onUserWaitingEvent(it) },
            analyticsEvents.onFlushPlayState().observeOn(observeOn).subscribe { bindings.onFlushPlayState(it) },
            analyticsEvents.onCleanUpForNextSession().observeOn(observeOn).subscribe { bindings.onCleanUpForNextSession(it) },
            analyticsEvents.onEndAnalyticsSession().observeOn(observeOn).subscribe { bindings.onEndAnalyticsSession(it) },
            analyticsEvents.onPlaybackFailureRetryAttempt().observeOn(observeOn).subscribe { bindings.onPlaybackFailureRetryAttempt(it) },
            analyticsEvents.onTextRendererChanged().observeOn(observeOn).subscribe { bindings.onTextRendererChanged(it) },
            id3Observable.onPrivateFrame().observeOn(observeOn).subscribe { bindings.onPrivateFrame(it) },
            id3Observable.onTextFrame().observeOn(observeOn).subscribe { bindings.onTextFrame(it) },
            id3Observable.onTIT2().observeOn(observeOn).subscribe { bindings.onTIT2(it) },
            id3Observable.onGenericFrame().observeOn(observeOn).subscribe { bindings.onGenericFrame(it) },
            mediaSourceEvents.onCanceledLoadingTrack().observeOn(observeOn).subscribe { bindings.onCanceledLoadingTrack(it) },
            mediaSourceEvents.onCompletedLoadingTrack().observeOn(observeOn).subscribe { bindings.onCompletedLoadingTrack(it) },
            mediaSourceEvents.onStartedLoadingTrack().observeOn(observeOn).subscribe { bindings.onStartedLoadingTrack(it) },
            mediaSourceEvents.onErrorLoadingTrack().observeOn(observeOn).subscribe { bindings.onErrorLoadingTrack(it) },
            mediaSourceEvents.onFormatChanged().observeOn(observeOn).subscribe { bindings.onFormatChanged(it) },
            upNextEvents.onUpNextSchedule().observeOn(observeOn).subscribe { bindings.onUpNextSchedule(it) },
            upNextEvents.onVisibility().observeOn(observeOn).subscribe { bindings.onUpNextVisibility(it) },
            upNextEvents.onTimeRemaining().observeOn(observeOn).subscribe { bindings.onUpNextTimeRemaining(it) },
            upNextEvents.onPlayNextRequested().observeOn(observeOn).subscribe { bindings.onUpNextRequested() },
            debugEvents.onVideoBufferCounterOutOfSync().observeOn(observeOn).subscribe { bindings.onVideoBufferCounterOutOfSync(it) },
            debugEvents.onAudioBufferCounterOutOfSync().observeOn(observeOn).subscribe { bindings.onAudioBufferCounterOutOfSync(it) },
            debugEvents.onOverlayStringExtra().observeOn(observeOn).subscribe { bindings.onOverlayStringExtra(it) },
            debugEvents.onVideoFrameProcessingOffset().observeOn(observeOn).subscribe { bindings.onVideoFrameProcessingOffset(it) },
            debugEvents.onDecoderRetry().observeOn(observeOn).subscribe { bindings.onDecoderRetry(it) },
            seekBarMarkerEvents.onMarkerEvents().observeOn(observeOn).subscribe { bindings.onMarkerEvents(it) }
        )
        // Returned as a plain Disposable, so callers can only dispose it, not add or remove
        // individual subscriptions. None of the subscriptions above supplies an onError consumer.
        // An error from any stream therefore goes to RxJava's global error handler rather than to
        // Bindings, and that one subscription ends while the others in the composite keep
        // delivering.
        return compositeDisposable
    }
}
