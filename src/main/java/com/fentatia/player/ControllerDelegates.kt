/*
 * Builds the full list of controller delegates once, when the object is constructed, and later
 * gives every one of them the same lifecycle owner, player view and view parameters when observe
 * is called. The built-in delegates share one instance of each view observer, plus one video
 * player, one events source and one preferences object. Those objects are the shared state through
 * which the delegates reach the views and the player. Stream configuration values are read once
 * here, and a few are defaulted or narrowed before a delegate receives them. Construction creates
 * every delegate eagerly, while observe is what hands them the view.
 */
package com.fentatia.player

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.ads.AdInfoVisibilityViewDelegate
import com.fentatia.player.ads.AdLearnMoreViewDelegate
import com.fentatia.player.ads.AdTimeRemainingTextViewDelegate
import com.fentatia.player.bif.BifBitmapManager
import com.fentatia.player.bif.BifFactory
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.AwaitUserInteractionDelegate
import com.fentatia.player.delegates.CloseViewDelegate
import com.fentatia.player.delegates.ClosedCaptionViewDelegate
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.delegates.ControlsTimerDelegate
import com.fentatia.player.delegates.ControlsViewDelegate
import com.fentatia.player.delegates.DateRangeDelegate
import com.fentatia.player.delegates.FastForwardInputDelegate
import com.fentatia.player.delegates.FatalPlaybackExceptionDelegate
import com.fentatia.player.delegates.FullScreenViewDelegate
import com.fentatia.player.delegates.HDMIBroadcastDelegate
import com.fentatia.player.delegates.InterstitialDelegate
import com.fentatia.player.delegates.JumpBackwardViewDelegate
import com.fentatia.player.delegates.JumpDelegate
import com.fentatia.player.delegates.JumpForwardViewDelegate
import com.fentatia.player.delegates.JumpingPermittedDelegate
import com.fentatia.player.delegates.LifecycleEndingPauseDelegate
import com.fentatia.player.delegates.LiveAndVodViewsDelegate
import com.fentatia.player.delegates.LiveIndicatorViewDelegate
import com.fentatia.player.delegates.LoadingIndicatorDelegate
import com.fentatia.player.delegates.MediaStuckConfiguration
import com.fentatia.player.delegates.MediaStuckDelegate
import com.fentatia.player.delegates.NearLiveWindowLiveEdgeDelegate
import com.fentatia.player.delegates.NearLiveWindowTailEdgeDelegate
import com.fentatia.player.delegates.NoisyAudioDelegate
import com.fentatia.player.delegates.PauseWhileSeekingDelegate
import com.fentatia.player.delegates.PercentageCompletionDelegate
import com.fentatia.player.delegates.PlayPauseViewDelegate
import com.fentatia.player.delegates.PositionReachedDelegate
import com.fentatia.player.delegates.PreSeekDelegate
import com.fentatia.player.delegates.PreferredAudioAndSubtitleDelegate
import com.fentatia.player.delegates.ReconnectionDelegate
import com.fentatia.player.delegates.RemainingTimeTextViewDelegate
import com.fentatia.player.delegates.RewindInputDelegate
import com.fentatia.player.delegates.SeekBarTimeAndElapsedTimeTextViewDelegate
import com.fentatia.player.delegates.SeekToLiveViewDelegate
import com.fentatia.player.delegates.SeekToStartViewDelegate
import com.fentatia.player.delegates.ShowHideViewsWhileSeekingDelegate
import com.fentatia.player.delegates.ShutterViewDelegate
import com.fentatia.player.delegates.SkipViewDelegate
import com.fentatia.player.delegates.StopDelegate
import com.fentatia.player.delegates.SubtitleRendererDelegate
import com.fentatia.player.delegates.TickerDelegate
import com.fentatia.player.delegates.TimeProgressBarDelegate
import com.fentatia.player.delegates.TimeSeekBarDelegate
import com.fentatia.player.delegates.TitleTextViewDelegate
import com.fentatia.player.delegates.TotalTimeTextViewDelegate
import com.fentatia.player.delegates.UpNextTimeDelegate
import com.fentatia.player.delegates.VideoPlayerLifecycleDelegate
import com.fentatia.player.delegates.buffer.BufferCounterDelegate
import com.fentatia.player.delegates.buffer.ExcessiveBufferingTimeoutDelegate
import com.fentatia.player.delegates.buffer.HideViewsWhileBufferingDelegate
import com.fentatia.player.delegates.buffer.ShouldContinueBufferingSegmentsDelegate
import com.fentatia.player.delegates.livedata.GlideImageLoaderViewObserver
import com.fentatia.player.delegates.livedata.IsActivatedViewObserver
import com.fentatia.player.delegates.livedata.IsClickableViewObserver
import com.fentatia.player.delegates.livedata.IsEnabledViewObserver
import com.fentatia.player.delegates.livedata.IsFocusableViewObserver
import com.fentatia.player.delegates.livedata.IsVisibleViewObserver
import com.fentatia.player.delegates.livedata.OnClickViewObserver
import com.fentatia.player.delegates.livedata.ProgressBarObserver
import com.fentatia.player.delegates.livedata.SeekBarObserver
import com.fentatia.player.delegates.livedata.SetTextViewObserver
import com.fentatia.player.delegates.seek.SeekKeyDownConfiguration
import com.fentatia.player.delegates.seekbar.RampSeekAndSkipDelegate
import com.fentatia.player.delegates.seekbar.SeekBarMarkerDelegate
import com.fentatia.player.delegates.seekbar.SeekStartTimeTextViewDelegate
import com.fentatia.player.delegates.touch.PlayerTouchedDelegate
import com.fentatia.player.delegates.trickplay.FollowProgressBarDelegate
import com.fentatia.player.delegates.trickplay.SpeedIndicatorsDelegate
import com.fentatia.player.delegates.trickplay.TrickPlayImageViewDelegate
import com.fentatia.player.error.BTMPErrorMapper
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.subtitle.textRenderer
import com.fentatia.player.util.accessibilityNavigationEnabled
import com.fentatia.player.util.isDeviceTV

/**
 * The delegates default is worked out from the parameters declared before it, so it sees the
 * shared observers whether the caller supplied them or their own defaults were used. If the caller
 * passes delegates directly, the whole default expression is skipped, and additionalDelegates and
 * the observer arguments take no part in the list. A null enableBufferCounter becomes false
 * because only true compares equal. A null tail-edge threshold or warning-reset value becomes 0L,
 * so 5000L passes through unchanged while null turns into 0L. The two error-timeout delegates each
 * get their own BTMPErrorMapper. The connectivity service is fetched from the application once,
 * during construction.
 */
open class ControllerDelegates(
    application: Application,
    streamConfig: StreamConfig,
    scrubbingObserverWrapper: ScrubbingObserverWrapper,
    videoPlayer: VideoPlayer,
    preferences: PlayerPreferences,
    events: PlayerEvents,
    clickViewObserver: OnClickViewObserver = OnClickViewObserver(),
    textViewObserver: SetTextViewObserver = SetTextViewObserver(),
    enabledViewObserver: IsEnabledViewObserver = IsEnabledViewObserver(),
    activatedViewObserver: IsActivatedViewObserver = IsActivatedViewObserver(),
    progressBarObserver: ProgressBarObserver = ProgressBarObserver(),
    seekBarObserver: SeekBarObserver = SeekBarObserver(),
    focusableViewObserver: IsFocusableViewObserver = IsFocusableViewObserver(),
    clickableViewObserver: IsClickableViewObserver = IsClickableViewObserver(),
    isVisibleViewObserver: IsVisibleViewObserver = IsVisibleViewObserver(),
    glideImageLoaderViewObserver: GlideImageLoaderViewObserver = GlideImageLoaderViewObserver(),
    additionalDelegates: List<ControllerDelegate> = listOf(),
    // the additional delegates come first, followed by the built-in ones
    val delegates: List<ControllerDelegate> = additionalDelegates + listOf(
            AdLearnMoreViewDelegate(
                    clickViewObserver, events.adEvents()),
            AdTimeRemainingTextViewDelegate(
                    textViewObserver, events.adEvents()),
            ClosedCaptionViewDelegate(
                    videoPlayer, events, preferences, isVisibleViewObserver, activatedViewObserver, clickViewObserver),
            CloseViewDelegate(clickViewObserver, events),
            ControlsViewDelegate(
                    application.isDeviceTV(), videoPlayer, events),
            FastForwardInputDelegate(
                    activatedViewObserver, clickViewObserver, events),
            FullScreenViewDelegate(
                    events, clickViewObserver, activatedViewObserver),
            JumpBackwardViewDelegate(
                    clickViewObserver, enabledViewObserver, events),
            JumpForwardViewDelegate(
                    clickViewObserver, enabledViewObserver, events),
            LiveIndicatorViewDelegate(
                    activatedViewObserver, enabledViewObserver, events),
            LoadingIndicatorDelegate(
                    isVisibleViewObserver, videoPlayer, events),
            PlayPauseViewDelegate(
                    clickViewObserver, enabledViewObserver, activatedViewObserver, videoPlayer, events),
            PlayerTouchedDelegate(events),
            RampSeekAndSkipDelegate(
                    scrubbingObserverWrapper, videoPlayer, events, SeekKeyDownConfiguration.fromStreamConfig(streamConfig)),
            RemainingTimeTextViewDelegate(
                    textViewObserver, videoPlayer, events),
            RewindInputDelegate(activatedViewObserver, clickViewObserver, events),
            SeekBarMarkerDelegate(
                    events),
            SeekBarTimeAndElapsedTimeTextViewDelegate(
                    textViewObserver, videoPlayer, events),
            SeekStartTimeTextViewDelegate(
                    isVisibleViewObserver, videoPlayer, events),
            SeekToLiveViewDelegate(
                    clickViewObserver, activatedViewObserver, videoPlayer, events),
            SeekToStartViewDelegate(
                    clickViewObserver, enabledViewObserver, activatedViewObserver, focusableViewObserver, clickableViewObserver, videoPlayer, events),
            ShutterViewDelegate(
                    isVisibleViewObserver, glideImageLoaderViewObserver, events),
            SkipViewDelegate(
                    videoPlayer, events),
            SpeedIndicatorsDelegate(events, isVisibleViewObserver),
            SubtitleRendererDelegate(
                    streamConfig.textRenderer(), events),
            TimeProgressBarDelegate(
                    progressBarObserver, videoPlayer, events),
            TimeSeekBarDelegate(
                    seekBarObserver, enabledViewObserver, videoPlayer, events, scrubbingObserverWrapper),
            TitleTextViewDelegate(
                    textViewObserver, events),
            TotalTimeTextViewDelegate(
                    textViewObserver, events),
            TrickPlayImageViewDelegate(
                    BifFactory(), BifBitmapManager(), videoPlayer, events),
            FollowProgressBarDelegate(events),
            AwaitUserInteractionDelegate(videoPlayer, events),
            BufferCounterDelegate(videoPlayer, events, streamConfig.enableBufferCounter == true),
            AdInfoVisibilityViewDelegate(
                    events),
            ControlsTimerDelegate(
                    application.accessibilityNavigationEnabled(), application.isDeviceTV(), events),
            DateRangeDelegate(
                    events),
            ExcessiveBufferingTimeoutDelegate(
                    streamConfig.excessiveBufferingTimeoutS,
                    BTMPErrorMapper(),
                    videoPlayer,
                    events),
            FatalPlaybackExceptionDelegate(
                    streamConfig.fatalPlaybackExceptionReleasesPlayer,
                    events,
                    videoPlayer),
            HDMIBroadcastDelegate(application, videoPlayer, events),
            HideViewsWhileBufferingDelegate(
                    videoPlayer, events),
            InterstitialDelegate(
                    videoPlayer, events),
            JumpDelegate(videoPlayer, events),
            JumpingPermittedDelegate(videoPlayer, events),
            NearLiveWindowLiveEdgeDelegate(
                    streamConfig.closeToLiveEdgeThresholdMs,
                    streamConfig.liveEdgeThresholdMs,
                    videoPlayer,
                    events
            ),
            NearLiveWindowTailEdgeDelegate(
                    streamConfig.liveTailEdgeThresholdMs ?: 0L,
                    streamConfig.liveTailEdgeWarningResetThresholdMs ?: 0L,
                    videoPlayer,
                    events
            ),
            NoisyAudioDelegate(videoPlayer, events),
            PauseWhileSeekingDelegate(
                    videoPlayer, events),
            PercentageCompletionDelegate(
                    events),
            PositionReachedDelegate(videoPlayer, events),
            PreferredAudioAndSubtitleDelegate(events, preferences),
            PreSeekDelegate(videoPlayer, events),
            LifecycleEndingPauseDelegate(
                    videoPlayer, events),
            LiveAndVodViewsDelegate(
                    events),
            MediaStuckDelegate(
                    MediaStuckConfiguration(
                            streamConfig.mediaStuckErrorEnabled,
                            streamConfig.mediaStuckCheckFrequencyMs,
                            streamConfig.mediaStuckFailedCheckBeforeError,
                            streamConfig.mediaStuckErrorConsiderVideoBuffer,
                            streamConfig.mediaStuckErrorConsiderAudioBuffer,
                            streamConfig.mediaStuckErrorConsiderTimeline
                    ),
                    BTMPErrorMapper(),
                    videoPlayer,
                    events
            ),
            ReconnectionDelegate(
                    application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager, videoPlayer, events),
            ShouldContinueBufferingSegmentsDelegate(
                    videoPlayer, events),
            ShowHideViewsWhileSeekingDelegate(
                    events),
            StopDelegate(videoPlayer, events),
            TickerDelegate(videoPlayer, events),
            UpNextTimeDelegate(events),
            VideoPlayerLifecycleDelegate(
                    videoPlayer)
    )
) {

    // Every delegate receives the same three arguments in a single pass. The delegates property is
    // a val, so the list reference observed here is the one fixed at construction. Calling observe
    // again repeats the call on every delegate with whatever arguments are passed that time. An
    // empty list makes the call do nothing.
    fun observe(lifecycleOwner: LifecycleOwner, playerView: PlayerView, playerViewParameters: PlayerViewParameters) {
        // Delegates are visited in list order. Any from additionalDelegates observe before the
        // built-in ones, and the built-ins follow the order written in the constructor, ending
        // with VideoPlayerLifecycleDelegate. If one delegate's observe throws, forEach stops, and
        // the delegates after it are never observed.
        delegates.forEach { it.observe(lifecycleOwner, playerView, playerViewParameters) }
    }
}
