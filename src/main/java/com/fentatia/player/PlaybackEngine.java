/*
 * Declares what a playback engine offers: it hands out a VideoPlayer, its PlayerEvents,
 * preferences, stream config and thumbnail download manager, and it takes timing data such as skip
 * schedules, start and end dates, start offsets and an estimated max time. It also receives host
 * lifecycle, key, back, menu, configuration, picture-in-picture and user-leave callbacks. A
 * PlayerView is bound through attachToPlayerView, together with a LifecycleOwner and
 * PlayerViewParameters, and is released through detachFromPlayerView.
 */
package com.fentatia.player;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.lifecycle.LifecycleOwner;

import com.fentatia.player.bif.BifSpec;
import com.fentatia.player.config.PlayerViewParameters;
import com.fentatia.player.delegates.trickplay.ThumbnailDownloadManager;
import com.fentatia.player.event.SkipViewSchedule;
import com.fentatia.player.stream.config.StreamConfig;

import io.reactivex.Single;

import java.util.List;

import org.joda.time.DateTime;

public interface PlaybackEngine {
    /**
     * Annotated non-null, so implementations must always supply a config and callers may use it
     * without a null check.
     */
    @NonNull
    StreamConfig getStreamConfig();

    void setPlaybackReturnStrategy(ReturnStrategy returnStrategy);

    void setJumpSeekAmount(int seconds);

    void lifecycleResume();

    /**
     * Overloaded with the PlayerView form further down; both allow a null view.
     */
    void setActiveAspectRatio(@Nullable final View view, final float aspectRatio);

    /**
     * Takes a nullable Single that emits a list of Singles, each emitting one BifSpec, so the list
     * and each thumbnail spec can arrive separately.
     */
    void setThumbnails(@Nullable Single<List<Single<BifSpec>>> singleList);

    PlayerPreferences getPreferences();

    ThumbnailDownloadManager getThumbnailDownloadManager();

    VideoPlayer getVideoPlayer();

    @NonNull
    PlayerEvents getEvents();

    void detachFromPlayerView();

    boolean onBackPressed();

    boolean dispatchKeyEvent(@Nullable final KeyEvent event);

    void setSkipViewSchedules(List<SkipViewSchedule> skipViewSchedules);

    void scheduledEndDate(DateTime scheduledEndDate);

    void contentStartDate(DateTime contentStartDate);

    void setEstimatedMaxTime(long maxTime);

    void setActiveAspectRatio(@Nullable final PlayerView playerView, final float aspectRatio);

    void lifecycleStart();

    void lifecycleStop();

    void lifecyclePause();

    void lifecycleDestroy();

    void pipModeChanged(boolean isInPipMode);

    void interstitialVisible(boolean visible);

    void setStartTimeOffsetMs(long startTimeMs);

    void resetOffsets();

    void setShutterImage(Context context, @RawRes int resId);

    void setShutterImageUri(Uri uri);

    void userLeaveHint();

    void onConfigurationChanged(Configuration newConfig);

    void onCreateOptionsMenu(Menu menu);

    void setFastForwardAndRewindEnabled(boolean isEnabled);

    /**
     * All three arguments are non-null, and the PlayerView passed here is the same type the second
     * setActiveAspectRatio overload accepts.
     */
    void attachToPlayerView(@NonNull LifecycleOwner lifeCycleOwner,
                            @NonNull PlayerViewParameters params,
                            @NonNull PlayerView playerView);
}
