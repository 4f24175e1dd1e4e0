package com.fentatia.player.bindings

import android.net.Uri
import android.view.MotionEvent
import com.fentatia.player.ControlVisibilityAction
import com.fentatia.player.PlayerClickEvents
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlaylistType
import com.fentatia.player.ads.AdError
import com.fentatia.player.ads.AdEvents
import com.fentatia.player.ads.MediaPeriodData
import com.fentatia.player.ads.OpenMeasurementAsset
import com.fentatia.player.analytics.PlayerPlaybackContext
import com.fentatia.player.bif.BifSpec
import com.fentatia.player.catchup.PlaybackRange
import com.fentatia.player.catchup.PlaybackRangeList
import com.fentatia.player.daterange.DateRange
import com.fentatia.player.delegates.buffer.BufferEvent
import com.fentatia.player.delegates.seek.SeekBarEvent
import com.fentatia.player.delegates.seek.SeekableState
import com.fentatia.player.error.BTMPException
import com.fentatia.player.event.Schedule
import com.fentatia.player.event.SkipViewSchedule
import com.fentatia.player.subtitle.DSSCue
import com.fentatia.player.util.Segment
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.jalvivik.androidmediaplugin.AssetSession
import com.jalvivik.androidmediaplugin.InterstitialSession
import com.jalvivik.androidmediaplugin.data.DateRange2
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdErrorData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdServerRequest
import org.joda.time.DateTime
import com.fentatia.player.id3.Id3Tag
import com.fentatia.player.id3.PrivateFrameId3Tag
import com.fentatia.player.id3.TIT2Id3Tag
import com.fentatia.player.id3.TextFrameId3Tag
import com.fentatia.player.player.PlaybackDeviceInfo
import com.fentatia.player.player.tracks.MediaSourceEvents
import com.fentatia.player.seekbar.SeekBarMarkerEvents
import com.fentatia.player.subtitle.TextRendererType
import com.fentatia.player.tracks.TrackList
import com.fentatia.player.trickplay.SpriteSheet
import com.fentatia.player.upnext.UpNextSchedule
import com.fentatia.player.util.InterstitialPositionMarker
import com.fentatia.player.util.PositionDiscontinuity
import com.fentatia.player.util.PositionMarker
import com.fentatia.player.util.RxOptional
import com.fentatia.player.util.ScrollEvent
import com.fentatia.player.util.SimpleKeyEvent
import com.fentatia.player.util.TimePair
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry
import com.jalnovo.sdk.media.MediaItem
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPlaybackEndedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodFetchedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodRequestedEvent

/**
 * The player's callbacks, one per event of [com.fentatia.player.PlayerEvents]; every one is empty by default
 * (the Java defaults are [BindingsNotifier]), so an implementation overrides only the events it wants.
 */
interface Bindings {
    fun onAudioTrackRendererIndexSelected(selectedAudioTrackRendererIndex: Int) = BindingsNotifier.onAudioTrackRendererIndexSelected(this, selectedAudioTrackRendererIndex)
    fun onTextTrackRendererIndexSelected(selectedTextTrackRendererIndex: Int) = BindingsNotifier.onTextTrackRendererIndexSelected(this, selectedTextTrackRendererIndex)
    fun onWidevineError(widevineError: RxOptional<*>) = BindingsNotifier.onWidevineError(this, widevineError)
    fun onSelectedQualitiesAvailable(selectedQualitiesAvailable: Int) = BindingsNotifier.onSelectedQualitiesAvailable(this, selectedQualitiesAvailable)
    fun onSubtitleOffsetMillis(subtitleOffsetMillis: String) = BindingsNotifier.onSubtitleOffsetMillis(this, subtitleOffsetMillis)
    fun onAdError(adError: AdError) = BindingsNotifier.onAdError(this, adError)
    fun onVariantStarted(variantStartedEvent: HlsTrackMetadataEntry.VariantInfo) = BindingsNotifier.onVariantStarted(this, variantStartedEvent)
    fun onPlaybackPosition(playbackPosition: Long) = BindingsNotifier.onPlaybackPosition(this, playbackPosition)
    fun onAdPlaybackEnded(adPlaybackEndedEvent: AdPlaybackEndedEvent) = BindingsNotifier.onAdPlaybackEnded(this, adPlaybackEndedEvent)
    fun onAdPodFetched(adPodFetchedEvent: AdPodFetchedEvent) = BindingsNotifier.onAdPodFetched(this, adPodFetchedEvent)
    fun onAdPodRequested(adPodRequestedEvent: AdPodRequestedEvent) = BindingsNotifier.onAdPodRequested(this, adPodRequestedEvent)
    fun onPositionDiscontinuity(positionDiscontinuity: PositionDiscontinuity) = BindingsNotifier.onPositionDiscontinuity(this, positionDiscontinuity)
    fun onPlaybackStarted() = BindingsNotifier.onPlaybackStarted(this)
    fun onBufferedPeriodMillis(bufferedPeriodMillis: Long) = BindingsNotifier.onBufferedPeriodMillis(this, bufferedPeriodMillis)
    fun onInteractiveChanged(isInteractive: Boolean) = BindingsNotifier.onInteractiveChanged(this, isInteractive)
    fun onPlaybackPaused() = BindingsNotifier.onPlaybackPaused(this)
    fun onBifSpecs(bifSpecs: List<*>) = BindingsNotifier.onBifSpecs(this, bifSpecs)
    fun onDroppedFramesUptime(droppedFramesCurrentSystemUptime: Double) = BindingsNotifier.onDroppedFramesUptime(this, droppedFramesCurrentSystemUptime)
    fun onLocalSsaiAssetType(localSSAIAssetType: String) = BindingsNotifier.onLocalSsaiAssetType(this, localSSAIAssetType)
    fun onPlaybackResumed() = BindingsNotifier.onPlaybackResumed(this)
    fun onPlaybackStopped() = BindingsNotifier.onPlaybackStopped(this)
    fun onLanguageCodePair(languageCodePair: Pair<*, *>) {}
    fun onBifSpec(bifSpec: BifSpec) = BindingsNotifier.onBifSpec(this, bifSpec)
    fun onImageUri(imageUri: Uri) = BindingsNotifier.onImageUri(this, imageUri)
    fun onSeekLocation(seekLocationMillis: Long) = BindingsNotifier.onSeekLocation(this, seekLocationMillis)
    fun onCallSignStrings(callSignStrings: Map<*, *>) {}
    fun onPlaybackEnded() = BindingsNotifier.onPlaybackEnded(this)
    fun onAudioTrack(audioTrack: MediaSourceEvents.TrackPair) = BindingsNotifier.onAudioTrack(this, audioTrack)
    fun onInitialChanged(isInitial: Boolean) = BindingsNotifier.onInitialChanged(this, isInitial)
    fun onPlaybackContext(playbackContext: PlayerPlaybackContext) = BindingsNotifier.onPlaybackContext(this, playbackContext)
    fun onBufferingStarted() = BindingsNotifier.onBufferingStarted(this)
    fun onPaging(paging: Boolean) = BindingsNotifier.onPaging(this, paging)
    fun onPagingUpdate(paging: Boolean) = BindingsNotifier.onPagingUpdate(this, paging)
    fun onTextTrack(textTrack: MediaSourceEvents.TrackPair) = BindingsNotifier.onTextTrack(this, textTrack)
    fun onActiveRecordOffset(activeRecordOffset: Long) = BindingsNotifier.onActiveRecordOffset(this, activeRecordOffset)
    fun onControlLockEvent(controlLockEvent: ControlVisibilityAction.ControlLockEvent) = BindingsNotifier.onControlLockEvent(this, controlLockEvent)
    fun onPlayerControlVisibility(playerControlVisibility: Boolean) = BindingsNotifier.onPlayerControlVisibility(this, playerControlVisibility)
    fun onTextTracks(textTracks: List<*>) = BindingsNotifier.onTextTracks(this, textTracks)
    fun onAudioTracks(audioTracks: List<*>) = BindingsNotifier.onAudioTracks(this, audioTracks)
    fun onCurrentPlayingVideo(currentPlayingVideo: Pair<*, *>) {}
    fun onUpcomingVideos(upcomingVideos: List<*>) = BindingsNotifier.onUpcomingVideos(this, upcomingVideos)
    fun onExtraVideoInfo(extraVideoInfoPair: Pair<*, *>) {}
    fun onExtraEpisodeNavigationButtonVisibility(extraEpisodeNavigationButtonVisibility: Int) = BindingsNotifier.onExtraEpisodeNavigationButtonVisibility(this, extraEpisodeNavigationButtonVisibility)
    fun onRelatedVideoNavigationVisibility(relatedVideoNavigationVisibility: Int) = BindingsNotifier.onRelatedVideoNavigationVisibility(this, relatedVideoNavigationVisibility)
    fun onBufferingEnded() = BindingsNotifier.onBufferingEnded(this)
    fun onSeekStarted() = BindingsNotifier.onSeekStarted(this)
    fun onSecondaryVolume(secondaryVolume: Long) = BindingsNotifier.onSecondaryVolume(this, secondaryVolume)
    fun onSecondaryVideoTrack(secondaryVideoTrack: MediaSourceEvents.TrackPair) = BindingsNotifier.onSecondaryVideoTrack(this, secondaryVideoTrack)
    fun onSecondaryPlaybackPosition(secondaryPlaybackPosition: Long) = BindingsNotifier.onSecondaryPlaybackPosition(this, secondaryPlaybackPosition)
    fun onSeekEnded() = BindingsNotifier.onSeekEnded(this)
    fun onBufferedPeriods(bufferedPeriodsList: List<*>) = BindingsNotifier.onBufferedPeriods(this, bufferedPeriodsList)
    fun onControlsShown() = BindingsNotifier.onControlsShown(this)
    fun onCaptionWidgetError(captionWidgetError: Throwable) = BindingsNotifier.onCaptionWidgetError(this, captionWidgetError)
    fun onBufferDuration(updatedBufferDuration: Long) = BindingsNotifier.onBufferDuration(this, updatedBufferDuration)
    fun onControlsHidden() = BindingsNotifier.onControlsHidden(this)
    fun onVideoTrack(videoTrackPair: MediaSourceEvents.TrackPair) = BindingsNotifier.onVideoTrack(this, videoTrackPair)
    fun onAverageVideoBitRate(averageVideoBitRate: Double) = BindingsNotifier.onAverageVideoBitRate(this, averageVideoBitRate)
    fun onSinglePlaylistActive(isSinglePlaylistActive: Boolean) = BindingsNotifier.onSinglePlaylistActive(this, isSinglePlaylistActive)
    fun onShowIntro(isShowIntro: Boolean) = BindingsNotifier.onShowIntro(this, isShowIntro)
    fun onId3Tag(id3Tag: Id3Tag) = BindingsNotifier.onId3Tag(this, id3Tag)
    fun onInterstitialPositionMarkerInfo(positionMarkerInfo: InterstitialPositionMarker) = BindingsNotifier.onInterstitialPositionMarkerInfo(this, positionMarkerInfo)
    fun onInterstitialPositionMarker(positionMarker: InterstitialPositionMarker) = BindingsNotifier.onInterstitialPositionMarker(this, positionMarker)
    fun onVerificationCompareResult(verificationCompareResult: RxOptional<*>) = BindingsNotifier.onVerificationCompareResult(this, verificationCompareResult)
    fun onBumperActive(isBumperActive: Boolean) = BindingsNotifier.onBumperActive(this, isBumperActive)
    fun onSelectedInstance(selectedInstance: Int) = BindingsNotifier.onSelectedInstance(this, selectedInstance)
    fun onFullscreenEntered() = BindingsNotifier.onFullscreenEntered(this)
    fun onSelectedQuality(selectedQuality: Int) = BindingsNotifier.onSelectedQuality(this, selectedQuality)
    fun onFullscreenExited() = BindingsNotifier.onFullscreenExited(this)
    fun onPipEntered() = BindingsNotifier.onPipEntered(this)
    fun onDebugTrackCount(debugTrackCount: Int) = BindingsNotifier.onDebugTrackCount(this, debugTrackCount)
    fun onReasonCode(reason: Int) = BindingsNotifier.onReasonCode(this, reason)
    fun onSimpleKeyEvent(simpleKeyEvent: SimpleKeyEvent) = BindingsNotifier.onSimpleKeyEvent(this, simpleKeyEvent)
    fun onIdleTimerResetButtonVisibility(isIdleTimerResetButtonVisible: Int) = BindingsNotifier.onIdleTimerResetButtonVisibility(this, isIdleTimerResetButtonVisible)
    fun onKeyEvent(keyEvent: SimpleKeyEvent) = BindingsNotifier.onKeyEvent(this, keyEvent)
    fun onMiniPlayer(isMiniPlayer: Boolean) = BindingsNotifier.onMiniPlayer(this, isMiniPlayer)
    fun onPlaybackPositionUpdate(playbackPosition: Long) = BindingsNotifier.onPlaybackPositionUpdate(this, playbackPosition)
    fun onVideoInfo(videoInfo: MediaItem) = BindingsNotifier.onVideoInfo(this, videoInfo)
    fun onPipExited() = BindingsNotifier.onPipExited(this)
    fun onControlVisibilityEvent(controlVisibilityEvent: MotionEvent) = BindingsNotifier.onControlVisibilityEvent(this, controlVisibilityEvent)
    fun onInteractionTimestamp(updatedInteractionTimestamp: Long) = BindingsNotifier.onInteractionTimestamp(this, updatedInteractionTimestamp)
    fun onPlayerControlsVisibility(playerControlsVisibility: Int) = BindingsNotifier.onPlayerControlsVisibility(this, playerControlsVisibility)
    fun onEpisodeListVisibility(episodeListVisibilityStatus: Int) = BindingsNotifier.onEpisodeListVisibility(this, episodeListVisibilityStatus)
    fun onAudioThumbnailVisible(isAudioThumbnailVisible: Boolean) = BindingsNotifier.onAudioThumbnailVisible(this, isAudioThumbnailVisible)
    fun onCaptionRequestError(captionRequestError: Throwable) = BindingsNotifier.onCaptionRequestError(this, captionRequestError)
    fun onUri(uri: Uri) = BindingsNotifier.onUri(this, uri)
    fun onAdStarted() = BindingsNotifier.onAdStarted(this)
    fun onTrackList(trackList: TrackList) = BindingsNotifier.onTrackList(this, trackList)
    fun onSchedule(loadError: Schedule) = BindingsNotifier.onSchedule(this, loadError)
    fun onCaptionRequestFailure(captionRequestError: Throwable) = BindingsNotifier.onCaptionRequestFailure(this, captionRequestError)
    fun onOpenMeasurementAsset(openMeasurementAsset: OpenMeasurementAsset) = BindingsNotifier.onOpenMeasurementAsset(this, openMeasurementAsset)
    fun onMaxRenderedHeight(maxRenderedHeight: Int) = BindingsNotifier.onMaxRenderedHeight(this, maxRenderedHeight)
    fun onSubtitle(subtitle: String) = BindingsNotifier.onSubtitle(this, subtitle)
    fun onAdEnded() = BindingsNotifier.onAdEnded(this)
    fun onAirplayListVisibility(airplayListVisibility: Int) = BindingsNotifier.onAirplayListVisibility(this, airplayListVisibility)
    fun onServerSideAdInsertion(isServerSideAdInsertion: Boolean) = BindingsNotifier.onServerSideAdInsertion(this, isServerSideAdInsertion)
    fun onAdPodStarted() = BindingsNotifier.onAdPodStarted(this)
    fun onPlaylistType(playlistType: PlaylistType) = BindingsNotifier.onPlaylistType(this, playlistType)
    fun onFlightModeOrNoNetwork(isInFlightModeOrNoNetwork: Boolean) = BindingsNotifier.onFlightModeOrNoNetwork(this, isInFlightModeOrNoNetwork)
    fun onStartedFromPip(isStartedFromPip: Boolean) = BindingsNotifier.onStartedFromPip(this, isStartedFromPip)
    fun onAudioPlaybackActive(isAudioPlaybackActive: Boolean) = BindingsNotifier.onAudioPlaybackActive(this, isAudioPlaybackActive)
    fun onPlaybackDeviceInfo(deviceInfo: PlaybackDeviceInfo) = BindingsNotifier.onPlaybackDeviceInfo(this, deviceInfo)
    fun onAdPodEnded() = BindingsNotifier.onAdPodEnded(this)
    fun onBtmpError(error: BTMPException) = BindingsNotifier.onBtmpError(this, error)
    fun onAdSkipped() = BindingsNotifier.onAdSkipped(this)
    fun onAdClicked() = BindingsNotifier.onAdClicked(this)
    fun onAdClicked(clickThroughUrl: String) = onAdClicked()
    fun onPlaybackSpeed(playbackSpeed: Float) = BindingsNotifier.onPlaybackSpeed(this, playbackSpeed)
    fun onBufferEvent(bufferChangeEvent: BufferEvent) = BindingsNotifier.onBufferEvent(this, bufferChangeEvent)
    fun onSubtitlesShown() = BindingsNotifier.onSubtitlesShown(this)
    fun onSubtitlesHidden() = BindingsNotifier.onSubtitlesHidden(this)
    fun onVolume(volume: Float) = BindingsNotifier.onVolume(this, volume)
    fun onDiscontinuity(discontinuity: PositionDiscontinuity) = BindingsNotifier.onDiscontinuity(this, discontinuity)
    fun onRecentPositionMarker(recentPositionMarker: PositionMarker) = BindingsNotifier.onRecentPositionMarker(this, recentPositionMarker)
    fun onNextPositionMarker(nextPositionMarker: PositionMarker) = BindingsNotifier.onNextPositionMarker(this, nextPositionMarker)
    fun onPreviousPositionMarker(previousPositionMarker: PositionMarker) = BindingsNotifier.onPreviousPositionMarker(this, previousPositionMarker)
    fun onPreviousSeekPosition(previousSeekPosition: Long) = BindingsNotifier.onPreviousSeekPosition(this, previousSeekPosition)
    fun onPrivateFrameId3Tag(id3Tag: PrivateFrameId3Tag) = BindingsNotifier.onPrivateFrameId3Tag(this, id3Tag)
    fun onFullscreenButtonActive(activeFullscreenButton: Boolean) = BindingsNotifier.onFullscreenButtonActive(this, activeFullscreenButton)
    fun onFirstFrameRendered() = BindingsNotifier.onFirstFrameRendered(this)
    fun onAdCompanionError(adCompanionError: Throwable) = BindingsNotifier.onAdCompanionError(this, adCompanionError)
    fun onMediaPeriodData(id3Tag: MediaPeriodData) = BindingsNotifier.onMediaPeriodData(this, id3Tag)
    fun onDisplayBumper(isDisplayBumper: Boolean) = BindingsNotifier.onDisplayBumper(this, isDisplayBumper)
    fun onPlayerReleased() = BindingsNotifier.onPlayerReleased(this)
    fun onControlVisibilityAction(visibilityAction: ControlVisibilityAction) = BindingsNotifier.onControlVisibilityAction(this, visibilityAction)
    fun onPlayerReset() = BindingsNotifier.onPlayerReset(this)
    fun onNewMediaLoaded() = BindingsNotifier.onNewMediaLoaded(this)
    fun onTrickPlayInfoError(trickPlayInfoError: BTMPException) = BindingsNotifier.onTrickPlayInfoError(this, trickPlayInfoError)
    fun onMediaReady() = BindingsNotifier.onMediaReady(this)
    fun onScrollEvent(scrollEvent: ScrollEvent) = BindingsNotifier.onScrollEvent(this, scrollEvent)
    fun onScrubResult(scrubResult: AdEvents.ScrubResult) = BindingsNotifier.onScrubResult(this, scrubResult)
    fun onTimePair(timePair: TimePair) = BindingsNotifier.onTimePair(this, timePair)
    fun onSeekBarEvent(seekBarEvent: SeekBarEvent) = BindingsNotifier.onSeekBarEvent(this, seekBarEvent)
    fun onTrackSelectionChanged() = BindingsNotifier.onTrackSelectionChanged(this)
    fun onBackPressed() = BindingsNotifier.onBackPressed(this)
    fun onMarkerEvent(markerEvent: SeekBarMarkerEvents.MarkerEvent) = BindingsNotifier.onMarkerEvent(this, markerEvent)
    fun onPlaybackState(playbackState: Int) = BindingsNotifier.onPlaybackState(this, playbackState)
    fun onPlaybackStateUpdate(playbackState: Int) = BindingsNotifier.onPlaybackStateUpdate(this, playbackState)
    fun onCloseClicked() = BindingsNotifier.onCloseClicked(this)
    fun onControlLockState(controlLockState: Boolean) = BindingsNotifier.onControlLockState(this, controlLockState)
    fun onTrackHideDuration(trackHideDuration: Long) = BindingsNotifier.onTrackHideDuration(this, trackHideDuration)
    fun onJumpForward() = BindingsNotifier.onJumpForward(this)
    fun onJumpBackward() = BindingsNotifier.onJumpBackward(this)
    fun onRemainingTime(remainingTime: Long) = BindingsNotifier.onRemainingTime(this, remainingTime)
    fun onBumper(isBumper: Boolean) = BindingsNotifier.onBumper(this, isBumper)
    fun onHideNavBarOnControlsHidden(hideNavBarOnControlsHidden: Boolean) = BindingsNotifier.onHideNavBarOnControlsHidden(this, hideNavBarOnControlsHidden)
    fun onRewindClicked() = BindingsNotifier.onRewindClicked(this)
    fun onSeekableState(seekableState: SeekableState) = BindingsNotifier.onSeekableState(this, seekableState)
    fun onTrackListUpdate(trackList: TrackList) = BindingsNotifier.onTrackListUpdate(this, trackList)
    fun onShowSurfaceView(showSurfaceView: Boolean) = BindingsNotifier.onShowSurfaceView(this, showSurfaceView)
    fun onAutoSelectEnabled(isAutoSelectEnabled: Boolean) = BindingsNotifier.onAutoSelectEnabled(this, isAutoSelectEnabled)
    fun onShowVideoInterstitialView(showVideoInterstitialView: Boolean) = BindingsNotifier.onShowVideoInterstitialView(this, showVideoInterstitialView)
    fun onImageUriUpdate(imageUri: Uri) = BindingsNotifier.onImageUriUpdate(this, imageUri)
    fun onQualityControlsEnabled(isQualityControlsEnabled: Boolean) = BindingsNotifier.onQualityControlsEnabled(this, isQualityControlsEnabled)
    fun onFastForwardClicked() = BindingsNotifier.onFastForwardClicked(this)
    fun onLiveEdgeReached() = BindingsNotifier.onLiveEdgeReached(this)
    fun onVolumeMuted() = BindingsNotifier.onVolumeMuted(this)
    fun onQualityItems(qualityItems: List<*>) = BindingsNotifier.onQualityItems(this, qualityItems)
    fun onSeekingNow(isSeekingNow: Boolean) = BindingsNotifier.onSeekingNow(this, isSeekingNow)
    fun onSeekBarBottomMargin(seekBarBottomMargin: Long) = BindingsNotifier.onSeekBarBottomMargin(this, seekBarBottomMargin)
    fun onVolumeUnmuted() = BindingsNotifier.onVolumeUnmuted(this)
    fun onTrackPair(trackPair: MediaSourceEvents.TrackPair) = BindingsNotifier.onTrackPair(this, trackPair)
    fun onVideoUrl(videoUrl: String) = BindingsNotifier.onVideoUrl(this, videoUrl)
    fun onTargetError(targetError: Throwable) = BindingsNotifier.onTargetError(this, targetError)
    fun onTitleFrame(titleFrame: TIT2Id3Tag) = BindingsNotifier.onTitleFrame(this, titleFrame)
    fun onTextFrameId3Tag(textFrameId3Tag: TextFrameId3Tag) = BindingsNotifier.onTextFrameId3Tag(this, textFrameId3Tag)
    fun onTextRendererType(rendererType: TextRendererType) = BindingsNotifier.onTextRendererType(this, rendererType)
    fun onSubtitleOffsetUpdate(updatedSubtitleOffsetMillis: Long) = BindingsNotifier.onSubtitleOffsetUpdate(this, updatedSubtitleOffsetMillis)
    fun onUserPrefs(userPrefs: String) = BindingsNotifier.onUserPrefs(this, userPrefs)
    fun onLoudness(loudness: Long) = BindingsNotifier.onLoudness(this, loudness)
    fun onShowSubtitles(showSubtitles: Boolean) = BindingsNotifier.onShowSubtitles(this, showSubtitles)
    fun onHideImmediately(hideImmediately: Boolean) = BindingsNotifier.onHideImmediately(this, hideImmediately)
    fun onTrackShowDuration(trackShowDuration: Long) = BindingsNotifier.onTrackShowDuration(this, trackShowDuration)
    fun onUserInteraction() = BindingsNotifier.onUserInteraction(this)
    fun onStallDetected() = BindingsNotifier.onStallDetected(this)
    fun onAutoPlayCountdownInterval(autoPlayCountdownIntervalMillis: Long) = BindingsNotifier.onAutoPlayCountdownInterval(this, autoPlayCountdownIntervalMillis)
    fun onAutoVolumeEnabled(isAutoVolumeEnabled: Boolean) = BindingsNotifier.onAutoVolumeEnabled(this, isAutoVolumeEnabled)
    fun onRetryRequested() = BindingsNotifier.onRetryRequested(this)
    fun onPlaybackRate(playbackRate: Double) = BindingsNotifier.onPlaybackRate(this, playbackRate)
    fun onMediaId(mediaId: String) = BindingsNotifier.onMediaId(this, mediaId)
    fun onPlaying(isPlaying: Boolean) = BindingsNotifier.onPlaying(this, isPlaying)
    fun onPlaybackRangeStarted(range: PlaybackRange<*>) {}
    fun onPlaybackRangeBuffering(range: PlaybackRange<*>) {}
    fun onPlaybackRangeList(list: PlaybackRangeList) {}
    fun onFormatChanged(trackPair: MediaSourceEvents.TrackPair) {}
    fun onControlsVisibilityLockEvent(event: ControlVisibilityAction.ControlLockEvent) {}
    fun onControlsVisible(visible: Boolean) {}
    fun onPlaybackChanged(isPlaying: Boolean) {}
    fun onPlayPausedClicked(isPlaying: Boolean) {}
    fun onMuteClicked(muted: Boolean) {}
    fun onJump(ms: Int) {}
    fun onTitleChanged(value: String) {}
    fun onLifecycleStart() {}
    fun onLifecycleStop() {}
    fun onFullScreenClicked(goingFullScreen: Boolean) {}
    fun onEstimatedMaxTime(duration: Long) {}
    fun onMinimizeForPipClicked() {}
    fun onEndAd() {}
    fun onPlayAd() {}
    fun onPauseAd() {}
    fun onAllAdsComplete() {}
    fun onEndAd(type: AdEvents.InsertionType) = onEndAd()
    fun onPlayAd(type: AdEvents.InsertionType) = onPlayAd()
    fun onPauseAd(type: AdEvents.InsertionType) = onPauseAd()
    fun onAllAdsComplete(type: AdEvents.InsertionType) = onAllAdsComplete()
    fun onTextFrame(tag: TextFrameId3Tag) {}
    fun onPrivateFrame(tag: PrivateFrameId3Tag) {}
    fun onPercentageComplete(percentage: Int) {}
    fun onNewMedia(uri: Uri?) {}
    fun onClosedCaptionsChanged(closedCaptionsActivated: Boolean) {}
    fun onCaptionsExist(captionsExist: Boolean) {}
    fun onNewTrackList(trackList: TrackList) {}
    fun onSelectedTracksChanged(trackList: TrackList) {}
    fun onNewSpriteSheet(spriteSheet: SpriteSheet) {}
    fun onIntroStartTime(startTimeMs: Long) {}
    fun onIntroEndTime(endTimeMs: Long) {}
    fun onStartTimers() {}
    fun onLiveMedia(isThisLive: Boolean) {}
    fun onControlsShouldBeHidden() {}
    fun onFarBehindLivePoint() {}
    fun onNewUpNextSchedule(upNextSchedule: UpNextSchedule) {}
    fun onUpNextVisibility(visible: Boolean) {}
    fun onUpNextTimeRemaining(upcomingTime: Long) {}
    fun onShutterImageUriChanged(shutterImageUri: Uri) {}
    fun onBrandLogoOverlayUriChanged(brandLogoOverlayUri: Uri) {}
    fun onShutterViewVisible(visible: Boolean) {}
    fun onBackClicked() {}
    fun onClosedCaptionsClicked(closedCaptionsActivated: Boolean) {}
    fun onRequestActivityFinish() {}
    fun onMaxTimeChanged(newMaxTime: Long) {}
    fun onPlaybackRateChanged(playbackRate: Float) {}
    fun onPlaybackRateChanged(playbackRate: Int) = onPlaybackRateChanged(playbackRate.toFloat())
    fun onVolumeChanged(volume: Float) {}
    fun onPipModeChanged(isInPipMode: Boolean) {}
    fun onStartedLoadingTrack(tp: MediaSourceEvents.TrackPair) {}
    fun onErrorLoadingTrack(tp: MediaSourceEvents.TrackPair) {}
    fun onCanceledLoadingTrack(tp: MediaSourceEvents.TrackPair) {}
    fun onCompletedLoadingTrack(tp: MediaSourceEvents.TrackPair) {}
    fun onOrientationChanged(orientation: Int) {}
    fun onSeekableChanged(seekable: Boolean) {}
    fun onSeekToLiveClicked() {}
    fun onSeekToLiveClicked(clicked: Boolean) = onSeekToLiveClicked()
    fun onFastForward() {}
    fun onRewind() {}
    fun onMultiJumpForward(count: Int) {}
    fun onMultiJumpBackward(count: Int) {}
    fun onJumpClicked(skippedMs: Int) {}
    fun onSeekBarSeekForward() {}
    fun onSeekBarSeekBackward() {}
    fun onTimeChanged(newTimeMs: Long) {}
    fun onDateRangeEvent(dates: List<DateRange>) {}
    fun onDateRangesUpdated(ranges: List<DateRange>) {}
    fun onStartTimeOffsetMs(millis: Long) {}
    fun onEndTimeOffsetMs(millis: Long) {}
    fun onMsTimeChanged(seekPositionMs: Long) {}
    fun onPreSeek(seekPositionMs: Long) {}
    fun onSeek(timePair: TimePair) {}
    fun onKeyDown(keyCode: Int) {}
    fun onKeyUp(keyCode: Int) {}
    fun onUiTouched() {}
    fun onUiTouched(origin: PlayerClickEvents.UiTouchedOrigin) = onUiTouched()
    fun onPlayerTapped() {}
    fun onSeekBarTimeChanged(timeMs: Long) {}
    fun onSeekBarTouched(touched: Boolean?) {}
    fun onLivePoint(atLivePoint: Boolean) {}
    fun onPlaybackIdle() {}
    fun onPlaybackException(e: Throwable) {}
    fun onPlayerBuffering(buffering: Boolean) {}
    fun onPlayerBuffering(event: BufferEvent) {}
    fun onResetForNewMedia() {}
    fun onExcessiveDiscontinuityBuffering() {}
    fun onPlayerStoppedBuffering() {}
    fun onBufferedTimeChanged(bufferedTimeMs: Long) {}
    fun onTotalBufferedDurationChanged(durationMs: Long) {}
    fun onSlowDownload(slow: Boolean) {}
    fun onPlayListType(type: PlaylistType) {}
    fun onShowAsLive(showAsLive: Boolean) {}
    fun onSeekBarPositionCommitted(committed: Boolean) {}
    fun onSeekBarPositionCancelled() {}
    fun onSeekableStateChanged(state: SeekableState) {}
    fun onPlayerVolumeChanged(volume: Float) {}
    fun onDeviceVolumeChanged(volume: Int) {}
    fun onPlaybackDeviceInfoChanged(info: PlaybackDeviceInfo) {}
    fun onSeekBarSecondaryProgress(progressMs: Long) {}
    fun onInterstitialVisible(visible: Boolean?) {}
    fun onRequestControlsVisible(visible: Boolean) {}
    fun onRequestControlsVisibility(action: ControlVisibilityAction) {}
    fun onShouldShowControls(shouldShow: Boolean) {}
    fun onSkipViewSchedule(schedules: List<SkipViewSchedule>) {}
    fun onExpectedGapsChanged(gaps: List<Segment>) {}
    fun onFrameRateChanged(frameRate: Double) {}
    fun onReachingLiveWindowTailEdge(reaching: Boolean) {}
    fun onReachingLiveWindowTailEdgeWarning() {}
    fun onAudioLanguageSelected(language: String?) {}
    fun onSubtitleLanguageSelected(language: String?) {}
    fun onDSSSubtitleCue(cues: List<DSSCue>) {}
    fun onJumpForwardIgnored() {}
    fun onSeekBarJumpBackward() {}
    fun onSeekBarJumpForward() {}
    fun onSeekBarMultiJumpForward(count: Int) {}
    fun onSeekBarMultiJumpBackward(count: Int) {}
    fun onRecoverablePlaybackException(e: Throwable) {}
    fun onFatalPlaybackException(e: Throwable) {}
    fun onNetworkException(e: Throwable?) {}
    fun onNonFatalError(e: Throwable) {}
    fun onKeyDownKeyEvent(event: SimpleKeyEvent) {}
    fun onKeyUpKeyEvent(event: SimpleKeyEvent) {}
    fun onBifFile(bifSpec: BifSpec) {}
    fun onTrickPlayAvailable(available: Boolean) {}
    fun onTrickPlayActive(active: Boolean) {}
    fun onTrickPlayTimeChanged(timeMs: Long) {}
    fun onDroppedDecodeBuffers(count: Int) {}
    fun onShouldContinueBufferingSegments(shouldContinue: Boolean) {}
    fun onMotionEvent(event: MotionEvent) {}
    fun onHdmiConnectionChanged(connected: Boolean) {}
    fun onNewMediaFirstFrame(firstFrame: Boolean) {}
    fun onWaitingForUserInteraction(waiting: Boolean) {}
    fun onReportUserWaiting(waiting: Boolean?) {}
    fun onPlayPauseRequested(play: Boolean) {}
    fun onJumpSeekAmountChanged(amountMs: Int) {}
    fun onPositionMarkerReached(marker: PositionMarker) {}
    fun onPositionMarkerClear(marker: PositionMarker) {}
    fun onPositionMarkerSet(marker: PositionMarker) {}
    fun onInterstitialPositionMarkerSet(marker: InterstitialPositionMarker) {}
    fun onInterstitialPositionMarkerCrossed(marker: InterstitialPositionMarker) {}
    fun onCDNAttempt(attempt: Map<String, *>) {}
    fun onSeekToStartClicked() {}
    fun onScrollXEvent(event: ScrollEvent) {}
    fun onSkipIntroClicked() {}
    fun onSkipRecapClicked() {}
    fun onSkipCreditsClicked() {}
    fun onCustomAdUiStateChange(custom: Boolean) {}
    fun onAdUiStateChange(custom: Boolean) {}
    fun onAdTapped() {}
    fun onCancelAd() {}
    fun onCancelAd(type: AdEvents.InsertionType) = onCancelAd()
    fun onContentResumed(positionMs: Long) {}
    fun onDateRangesRetrieved(dateRanges: Pair<DateTime, List<DateRange2>>) {}
    fun onMediaItemFetched(mediaItem: MediaItem) {}
    fun onAdFailed(error: AdError) {}
    fun onAdGroupChanged(adGroupIndex: Int) {}
    fun onAdGroupSkipped(adGroupIndex: Int) {}
    fun adGroupChanged(adGroupIndex: Int) = onAdGroupChanged(adGroupIndex)
    fun adGroupSkipped(adGroupIndex: Int) = onAdGroupSkipped(adGroupIndex)
    fun onAdChanged(adIndexInAdGroup: Int) {}
    fun onAdTimeChanged(timeMs: Long) {}
    fun onAdMaxTimeChanged(maxTimeMs: Long) {}
    fun onOpenMeasurementAssetReady(asset: OpenMeasurementAsset) {}
    fun onAssetsReady(assets: List<AssetSession>) {}
    fun onActiveInterstitialSessionChanged(session: RxOptional<InterstitialSession>) {}
    fun onFetchAssetsError(positionMs: Long) {}
    fun onRenderedFirstFrame(data: MediaPeriodData) {}
    fun onAdPositionDiscontinuity(discontinuity: PositionDiscontinuity) {}
    fun onAdPlaybackError(event: AdPlaybackEndedEvent) {}
    fun onBeaconError(error: Pair<AdServerRequest, AdErrorData>) {}
    fun onSuppressErrorWhenPlayingAd(e: Throwable) {}
    fun onAdManifest(manifest: HlsManifest) {}
    fun onResolvingPreRoll() {}
    fun onResolvingPreRoll(unit: Unit) = onResolvingPreRoll()
    fun onUserWaitingEvent(waiting: Boolean) {}
    fun onFlushPlayState() {}
    fun onFlushPlayState(unit: Unit) = onFlushPlayState()
    fun onCleanUpForNextSession(context: PlayerPlaybackContext) {}
    fun onEndAnalyticsSession() {}
    fun onEndAnalyticsSession(unit: Unit) = onEndAnalyticsSession()
    fun onPlaybackFailureRetryAttempt() {}
    fun onPlaybackFailureRetryAttempt(unit: Unit) = onPlaybackFailureRetryAttempt()
    fun onTextRendererChanged(type: TextRendererType) {}
    fun onTIT2(tag: TIT2Id3Tag) {}
    fun onGenericFrame(tag: Id3Tag) {}
    fun onUpNextSchedule(schedule: Schedule) {}
    fun onUpNextRequested() {}
    fun onVideoBufferCounterOutOfSync(delta: Double) {}
    fun onAudioBufferCounterOutOfSync(delta: Double) {}
    fun onOverlayStringExtra(extra: String) {}
    fun onOverlayStringsExtra(extra: String) = onOverlayStringExtra(extra)
    fun onVideoFrameProcessingOffset(offset: String) {}
    fun onDecoderRetry(retry: Pair<Int?, Int?>) {}
    fun onMarkerEvents(event: SeekBarMarkerEvents.MarkerEvent) {}
    fun onSeekBarMarkerEvent(event: SeekBarMarkerEvents.MarkerEvent) = onMarkerEvents(event)
}
