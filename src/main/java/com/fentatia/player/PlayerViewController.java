/*
 * Builds and holds the ordered list of ControllerDelegate objects that drive a player view's
 * controls and playback behaviour. The constructor stores its collaborators first, because both
 * builder methods read them. It then adds the delegates that need an Activity (views, window,
 * orientation, system bars) only when the context is one. It always appends the
 * context-independent delegates afterwards. Almost every delegate receives the shared
 * PlayerEvents, and many also get a state object fetched from the StateStore by that delegate's
 * own State class. Callers can append extra delegates later with add or addAll, so those land
 * after the built-in ones.
 */
package com.fentatia.player;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;

import com.fentatia.player.animation.AnimationTag;
import com.fentatia.player.bif.BifBitmapManager;
import com.fentatia.player.bif.BifFactory;
import com.fentatia.player.config.PlayerViewParameters;
import com.fentatia.player.delegates.ActivityLifecycleDelegate;
import com.fentatia.player.delegates.AwaitUserInteractionDelegate;
import com.fentatia.player.delegates.BackBehaviorDelegate;
import com.fentatia.player.delegates.BrandLogoDelegate;
import com.fentatia.player.delegates.BufferCounterDelegate;
import com.fentatia.player.delegates.CloseViewDelegate;
import com.fentatia.player.delegates.ClosedCaptionViewDelegate;
import com.fentatia.player.delegates.ControllerDelegate;
import com.fentatia.player.delegates.ControlsTimerDelegate;
import com.fentatia.player.delegates.ControlsViewDelegate;
import com.fentatia.player.delegates.DateRangeDelegate;
import com.fentatia.player.delegates.FastForwardInputDelegate;
import com.fentatia.player.delegates.FastForwardOrRewindDelegate;
import com.fentatia.player.delegates.FullScreenViewDelegate;
import com.fentatia.player.delegates.HDMIBroadcastDelegate;
import com.fentatia.player.delegates.HideViewsWhileBufferingDelegate;
import com.fentatia.player.delegates.HideViewsWhileSeekingDelegate;
import com.fentatia.player.delegates.InterstitialDelegate;
import com.fentatia.player.delegates.JumpBackwardViewDelegate;
import com.fentatia.player.delegates.JumpDelegate;
import com.fentatia.player.delegates.JumpForwardViewDelegate;
import com.fentatia.player.delegates.JumpingPermittedDelegate;
import com.fentatia.player.delegates.LiveAndVodViewsDelegate;
import com.fentatia.player.delegates.LiveIndicatorViewDelegate;
import com.fentatia.player.delegates.LoadingIndicatorDelegate;
import com.fentatia.player.delegates.MuteViewDelegate;
import com.fentatia.player.delegates.NearLiveWindowTailEdgeDelegate;
import com.fentatia.player.delegates.NoisyAudioDelegate;
import com.fentatia.player.delegates.PauseWhileSeekingDelegate;
import com.fentatia.player.delegates.PercentageCompletionDelegate;
import com.fentatia.player.delegates.PipViewDelegate;
import com.fentatia.player.delegates.PlayPauseViewDelegate;
import com.fentatia.player.delegates.PreSeekDelegate;
import com.fentatia.player.delegates.PreferredAudioAndSubtitleDelegate;
import com.fentatia.player.delegates.ReconnectionDelegate;
import com.fentatia.player.delegates.RemainingTimeTextViewDelegate;
import com.fentatia.player.delegates.RewindInputDelegate;
import com.fentatia.player.delegates.SeekBarTimeAndElapsedTimeTextViewDelegate;
import com.fentatia.player.delegates.SeekToLiveViewDelegate;
import com.fentatia.player.delegates.ShouldContinueBufferingSegmentsDelegate;
import com.fentatia.player.delegates.ShutterImageDelegate;
import com.fentatia.player.delegates.SkipViewDelegate;
import com.fentatia.player.delegates.StopDelegate;
import com.fentatia.player.delegates.SubtitleRendererDelegate;
import com.fentatia.player.delegates.TickerDelegate;
import com.fentatia.player.delegates.TimeProgressBarDelegate;
import com.fentatia.player.delegates.TimeSeekBarDelegate;
import com.fentatia.player.delegates.TitleTextViewDelegate;
import com.fentatia.player.delegates.ToggleSystemBarsDelegate;
import com.fentatia.player.delegates.TotalTimeTextViewDelegate;
import com.fentatia.player.delegates.UpNextTimeDelegate;
import com.fentatia.player.delegates.VolumeSeekBarDelegate;
import com.fentatia.player.delegates.WakeLockDelegate;
import com.fentatia.player.delegates.orientation.OrientationSensorListener;
import com.fentatia.player.delegates.touch.PlayerTouchedDelegate;
import com.fentatia.player.delegates.trickplay.TrickPlayDimensions;
import com.fentatia.player.delegates.trickplay.TrickPlayFastForwardOrRewindDelegate;
import com.fentatia.player.delegates.trickplay.TrickPlayView;
import com.fentatia.player.delegates.trickplay.TrickPlayViewDelegate;
import com.fentatia.player.stream.config.StreamConfig;
import com.fentatia.player.stream.config.StreamConfigKt;
import com.fentatia.player.subtitle.TextRendererTypeKt;
import com.fentatia.player.subtitle.UserCaptionSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Creates the {@link ControllerDelegate}s that provide the player's view and playback behaviour.
 */
public class PlayerViewController {
    /**
     * Package-visible list of delegates in insertion order: Activity delegates first, then
     * non-activity delegates, then any passed to add or addAll. Being an ArrayList, it accepts
     * duplicates and nulls.
     */
    final List<ControllerDelegate> delegates;
    private final PlayerPreferences preferences;
    private final PlayerEvents events;
    private final VideoPlayer videoPlayer;
    /**
     * View-level tuning source; a single value such as the jump amount or the animation durations
     * is read here and handed to several delegates.
     */
    private final PlayerViewParameters config;
    /**
     * The buffer-counter setup checks this for null before reading it. Other consumers, such as
     * the subtitle renderer choice and the live tail-edge thresholds, receive it unchecked.
     */
    private final StreamConfig streamConfig;
    private final PlayerView playerView;
    private final StateStore stateStore;

    /**
     * Every field is assigned before either builder runs, since the builders read them all. An
     * Activity context gets both delegate sets. A Service context gets only the non-activity set
     * and logs nothing. Any other context is logged as an error and still gets the non-activity
     * set. For example, passing an Application context produces only the delegates added from
     * TickerDelegate through StopDelegate.
     */
    public PlayerViewController(Context context,
                                PlayerView playerView,
                                PlayerViewParameters config,
                                StreamConfig streamConfig,
                                VideoPlayer videoPlayer,
                                PlayerEvents playerEvents,
                                PlayerPreferences preferences,
                                StateStore stateStore) {
        // Created before the builder calls because both of them append to it.
        delegates = new ArrayList<>();
        this.playerView = playerView;
        events = playerEvents;
        this.videoPlayer = videoPlayer;
        this.config = config;
        this.streamConfig = streamConfig;
        this.preferences = preferences;
        this.stateStore = stateStore;

        if (context instanceof Activity) {
            addActivityDelegates((Activity) context);
        } else if (!(context instanceof Service)) {
            // A Service context is accepted silently; it only gets the non-activity delegates
            Timber.e(new Throwable("Context provided to PlayerViewController was not an Activity."
                    + "Activity context is required for certain controls"));
        }
        // Runs for every context and after the Activity delegates, so those always come first in
        // the list.
        addNonActivityDelegates(context);
    }

    @SuppressWarnings("CyclomaticComplexity")
    private void addActivityDelegates(Activity context) {
        // Builds its own OrientationSensorListener; the back-button delegate further down builds a
        // second, separate instance rather than sharing this one.
        delegates.add(new FullScreenViewDelegate(playerView.getFullScreenToggle(),
                config.getEnableRotationAfterManualOrientationChanges(),
                new OrientationSensorListener(context, events), context, events));
        delegates.add(new PlayPauseViewDelegate(playerView.getPlayPauseButton(), stateStore.stateOf(PlayPauseViewDelegate.State.class), videoPlayer, events));
        delegates.add(new MuteViewDelegate(playerView.getMuteView(), videoPlayer, events));
        delegates.add(new SeekToLiveViewDelegate(playerView.getGoToLiveButton(), videoPlayer, events));
        delegates.add(new ClosedCaptionViewDelegate(playerView.getClosedCaptioningButton(), stateStore.stateOf(ClosedCaptionViewDelegate.State.class), videoPlayer, events, preferences));
        // The configured jump amount is passed to four delegates here and below (permission check,
        // forward button, backward button, touch gestures), so a change to that setting affects
        // all four together.
        delegates.add(new JumpingPermittedDelegate(videoPlayer, events, config.getJumpAmountSeconds(), stateStore.stateOf(JumpingPermittedDelegate.State.class)));
        delegates.add(new JumpDelegate(stateStore.stateOf(JumpDelegate.State.class), videoPlayer, events));
        delegates.add(new JumpForwardViewDelegate(playerView.getJumpForwardButton(), config.getJumpAmountSeconds(), stateStore.stateOf(JumpForwardViewDelegate.State.class), events));
        delegates.add(new JumpBackwardViewDelegate(playerView.getJumpBackwardsButton(), config.getJumpAmountSeconds(), stateStore.stateOf(JumpBackwardViewDelegate.State.class), events));
        delegates.add(new PlayerTouchedDelegate(playerView.getVideoView(), config.getEnableGestures(), config.getJumpAmountSeconds(), config.getTouchGutterPercentage(), stateStore.stateOf(PlayerTouchedDelegate.State.class), events));
        delegates.add(new FastForwardInputDelegate(playerView.getFastForwardButton(), events, stateStore.stateOf(FastForwardInputDelegate.State.class)));
        delegates.add(new RewindInputDelegate(playerView.getRewindButton(), events, stateStore.stateOf(RewindInputDelegate.State.class)));
        delegates.add(new CloseViewDelegate(playerView.getCloseButton(), context, events));
        delegates.add(new BackBehaviorDelegate(playerView.getBackButton(), config.getEnableLandscapeToPortraitBackBehavior(), new OrientationSensorListener(context, events), context, events));
        // Both the seek bar and progress bar delegates are always added and both get the
        // detached-scrubber flag. The PlayerView getters decide which of those views actually
        // exist.
        delegates.add(new TimeSeekBarDelegate(playerView.getTimeSeekBar(), playerView.getTimeSeekBarSeekingScrubberDrawable(), playerView.getTimeSeekBarPlayingScrubberDrawable(), config.getDetachedScrubber(), stateStore.stateOf(TimeSeekBarDelegate.State.class), videoPlayer, events));
        delegates.add(new TimeProgressBarDelegate<>(playerView.getTimeProgressBar(), config.getDetachedScrubber(), stateStore.stateOf(TimeProgressBarDelegate.State.class), videoPlayer, events));
        delegates.add(new VolumeSeekBarDelegate(videoPlayer, playerView.getVolumeSeekBar(), events));
        delegates.add(new LoadingIndicatorDelegate(playerView.getLoadingView(), config.getShouldShowLoadingViewWhenPlayerIsIdle(), videoPlayer, events, stateStore.stateOf(LoadingIndicatorDelegate.State.class)));
        // The three time text delegates share the same leading-zero setting, so elapsed, total and
        // remaining time are formatted the same way.
        delegates.add(new SeekBarTimeAndElapsedTimeTextViewDelegate(playerView.getTimeElapsedTextView(), config.getShouldRemoveLeadingZeroFromTime(), stateStore.stateOf(SeekBarTimeAndElapsedTimeTextViewDelegate.State.class), events));
        delegates.add(new TotalTimeTextViewDelegate(playerView.getTotalTimeTextView(), config.getShouldRemoveLeadingZeroFromTime(), stateStore.stateOf(TotalTimeTextViewDelegate.State.class), events));
        delegates.add(new RemainingTimeTextViewDelegate(playerView.getRemainingTimeTextView(), config.getShouldRemoveLeadingZeroFromTime(), stateStore.stateOf(RemainingTimeTextViewDelegate.State.class), events));
        delegates.add(new LiveIndicatorViewDelegate(playerView.getLiveIndicatorView(), stateStore.stateOf(LiveIndicatorViewDelegate.State.class), videoPlayer, events));
        delegates.add(new LiveAndVodViewsDelegate(events));
        // Receives the same hide/show durations as the skip and trick-play views, plus an
        // AnimationTag factory configured by the alpha-effects flag.
        delegates.add(new ControlsViewDelegate(playerView.getControlViews(),
                config.getControlAnimationHideDuration(),
                config.getControlAnimationShowDuration(),
                config.getShouldShowControlsWhenPaused(),
                config.getShouldHideControlsWhenBuffering(),
                config.getHideControlsByDefault(),
                config.getLayerIds(),
                stateStore.stateOf(ControlsViewDelegate.State.class),
                new AnimationTag.Factory(config.getEnableAlphaEffects()),
                videoPlayer,
                context,
                events));
        delegates.add(new TitleTextViewDelegate(playerView.getTitleTextView(), events));
        delegates.add(new ShutterImageDelegate(playerView.getShutterView(), events));
        delegates.add(new BrandLogoDelegate(playerView.getBrandLogoImageView(), events));
        // Unlike its neighbours, this delegate gets no view from PlayerView; it works from the
        // Activity context and the shared animation durations.
        delegates.add(new SkipViewDelegate(stateStore.stateOf(SkipViewDelegate.State.class),
                context,
                config.getControlAnimationHideDuration(),
                config.getControlAnimationShowDuration(),
                videoPlayer,
                events)
        );
        delegates.add(new PipViewDelegate(playerView.getPipMinimizeView(), config.getPictureInPictureEnabled(), videoPlayer, context, events));
        delegates.add(new HideViewsWhileSeekingDelegate(events));
        delegates.add(new HideViewsWhileBufferingDelegate(stateStore.stateOf(HideViewsWhileBufferingDelegate.State.class), videoPlayer, events));
        // The trick-play view is anchored to the time seek bar when there is one, and falls back
        // to the progress bar otherwise. For example, a layout without a seek bar makes
        // getTimeSeekBar() return null, so getTimeProgressBar() is passed instead.
        delegates.add(new TrickPlayViewDelegate(
                new TrickPlayView(
                        playerView.getTrickPlayViewGroup(),
                        playerView.getTrickPlayTimeTextView(),
                        config.getShouldRemoveLeadingZeroFromTime(),
                        playerView.getTrickPlayBackwardRateIndicator(),
                        playerView.getTrickPlayForwardRateIndicator(),
                        config.getPlaybackRates(),
                        playerView.getTrickPlayImageView(),
                        TrickPlayDimensions.Companion.from(context.getResources()),
                        config.getControlAnimationHideDuration(),
                        config.getControlAnimationShowDuration(),
                        playerView.getTimeSeekBar() == null ? playerView.getTimeProgressBar() : playerView.getTimeSeekBar()),
                new BifFactory(), new BifBitmapManager(), videoPlayer, events));
        // Whether a trick-play view group exists is reduced to a boolean here and on the next
        // line. Both fast-forward/rewind delegates thus know whether thumbnail trick play can be
        // shown alongside the configured playback rates.
        delegates.add(new FastForwardOrRewindDelegate(config.getPlaybackRates(), config.getNativePlaybackRates(), playerView.getTrickPlayViewGroup() != null, stateStore.stateOf(FastForwardOrRewindDelegate.State.class), videoPlayer, events));
        delegates.add(new TrickPlayFastForwardOrRewindDelegate(config.getPlaybackRates(), playerView.getTrickPlayViewGroup() != null, stateStore.stateOf(TrickPlayFastForwardOrRewindDelegate.State.class), videoPlayer, events));
        delegates.add(new AwaitUserInteractionDelegate(stateStore.stateOf(AwaitUserInteractionDelegate.State.class), videoPlayer, events));
        // The text renderer type is derived from the stream config. Both the web-based and the
        // native subtitle views are handed over, so the delegate can draw with whichever one that
        // type selects.
        delegates.add(new SubtitleRendererDelegate(TextRendererTypeKt.textRenderer(streamConfig), playerView.webSubtitleView(), playerView.subtitleView(), events, stateStore.stateOf(SubtitleRendererDelegate.State.class), new UserCaptionSettings()));
        delegates.add(new ActivityLifecycleDelegate(videoPlayer, context, events));
        delegates.add(new ToggleSystemBarsDelegate(
                context,
                config.getShouldToggleSystemBars(),
                stateStore.stateOf(ToggleSystemBarsDelegate.State.class),
                config.getPortraitSystemBarState(),
                config.getLandscapeSystemBarState(),
                events));
        // Needs the Activity's Window, which is one reason this delegate can only be built in the
        // Activity path.
        delegates.add(new WakeLockDelegate(videoPlayer, context.getWindow(), config.getShouldKeepScreenOn(), config.getHandleWakeLock(), events));
        delegates.add(new HDMIBroadcastDelegate(context, videoPlayer, stateStore.stateOf(HDMIBroadcastDelegate.State.class), events));
        delegates.add(new NoisyAudioDelegate(config.getShouldPauseAudioWhenChangingSources(), videoPlayer, events));
        delegates.add(new InterstitialDelegate(videoPlayer, events, config.getReportInterstitialAsUserWaiting(), stateStore.stateOf(InterstitialDelegate.State.class)));
    }

    /**
     * Uses the context only for the connectivity service and the stop delegate, so it works with
     * an Activity, a Service or any other context.
     */
    private void addNonActivityDelegates(Context context) {
        // The seek bar tick rate in milliseconds comes straight from config.
        delegates.add(new TickerDelegate(videoPlayer,
                events,
                config.getSeekBarTickRateMs()));
        delegates.add(new DateRangeDelegate(events));
        delegates.add(new PercentageCompletionDelegate(config.getPercentageCompletionNotificationList(),
                stateStore.stateOf(PercentageCompletionDelegate.State.class), events)
        );
        // Both tail-edge thresholds are computed from the stream config by StreamConfigKt helpers
        // rather than read from the view parameters.
        delegates.add(new NearLiveWindowTailEdgeDelegate(
                StreamConfigKt.liveTailEdgeThresholdMs(streamConfig),
                StreamConfigKt.liveTailEdgeWarningResetThresholdMs(streamConfig),
                stateStore.stateOf(NearLiveWindowTailEdgeDelegate.State.class),
                videoPlayer,
                events));
        delegates.add(new UpNextTimeDelegate(stateStore.stateOf(UpNextTimeDelegate.State.class), events));
        delegates.add(new PreSeekDelegate(stateStore.stateOf(PreSeekDelegate.State.class), videoPlayer, events));
        // Objects.requireNonNull throws a NullPointerException if the connectivity service lookup
        // returns null. That makes the whole constructor fail even though earlier delegates were
        // already added.
        delegates.add(new ReconnectionDelegate(Objects.requireNonNull((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)), videoPlayer, events));
        delegates.add(new PauseWhileSeekingDelegate(config.getShouldPauseVideoWhileSeeking(), stateStore.stateOf(PauseWhileSeekingDelegate.State.class), videoPlayer, events));
        delegates.add(new ControlsTimerDelegate(config.getControlsHideTimeoutSeconds(), events));
        delegates.add(new PreferredAudioAndSubtitleDelegate(events, preferences));
        delegates.add(new BufferCounterDelegate(stateStore.stateOf(BufferCounterDelegate.State.class),
                videoPlayer,
                events,
                streamConfig != null && streamConfig.getEnableBufferCounter() != null ? streamConfig.getEnableBufferCounter() : false,
                config.getVideoBufferCounterThreshold(),
                config.getAudioBufferCounterThreshold()));
        delegates.add(new ShouldContinueBufferingSegmentsDelegate(videoPlayer, events));
        // Added last, so it is the final built-in delegate in the list.
        delegates.add(new StopDelegate(context, videoPlayer, events));
    }

    /**
     * Appends after all built-in delegates. There is no null or duplicate check, so adding the
     * same delegate twice stores it twice.
     */
    public void add(ControllerDelegate delegate) {
        delegates.add(delegate);
    }

    /**
     * Appends the varargs in the order given, and an empty call adds nothing. Passing a null array
     * makes Collections.addAll throw a NullPointerException.
     */
    public void addAll(ControllerDelegate... delegate) {
        Collections.addAll(delegates, delegate);
    }
}
