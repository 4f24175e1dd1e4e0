/*
 * Reports playback progress as completion percentages for media known to be non-live. Thresholds
 * live in a sorted set that always contains 100; observe replaces them with the list from the
 * parameters. maxTime and isLive come from events. On each time change with positive maxTime,
 * non-negative time and isLive false, the percentage is computed and the highest threshold at or
 * below it is published. isLive returns to null on new media, so nothing is reported until live
 * status arrives again.
 */
package com.fentatia.player.delegates;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.PlayerView;
import com.fentatia.player.PlaylistType;
import com.fentatia.player.config.PlayerViewParameters;

import java.util.List;
import java.util.TreeSet;

public class PercentageCompletionDelegate implements ControllerDelegate {

    /**
     * Sorted, so first() gives the lowest threshold and floor() the highest one reached.
     */
    private final TreeSet<Integer> percentageSet = new TreeSet<>();
    private final PlayerEvents events;

    long maxTime;
    /**
     * Boxed so that null can mean unknown; onTimeChanged reports nothing while it is null.
     */
    Boolean isLive;

    @SuppressLint("CheckResult")
    public PercentageCompletionDelegate(PlayerEvents events) {
        this.events = events;
        percentageSet.add(100);
        events.onLiveMedia().subscribe(this::onLiveMedia);
        events.onPlayListType().subscribe((PlaylistType it) -> onLiveMedia(it.isLive()));
        events.onNewMedia().subscribe(this::onNewMedia);
        events.onTimeChanged().subscribe(this::onTimeChanged);
        events.onMaxTimeChanged().subscribe(this::setMaxTime);
        // Playback end passes maxTime as the time, which yields 100 when maxTime is positive and
        // the media is known to be non-live.
        events.onPlaybackEnded().subscribe(ended -> onTimeChanged(maxTime));
    }

    private Integer calculatePercentageCompletion(Long time) {
        // Truncates toward zero: 45000 of 60000 gives 75, and 59999 of 60000 gives 99. The caller
        // checks maxTime > 0 first.
        return (int) ((((double) time) / maxTime) * 100);
    }

    private void onLiveMedia(boolean isLive) {
        this.isLive = isLive;
    }

    private void onNewMedia(Uri uri) {
        this.isLive = null;
    }

    private void onTimeChanged(long timeMs) {
        if (maxTime > 0 && timeMs >= 0 && isLive != null && !isLive) {
            int percentage = calculatePercentageCompletion(timeMs);
            // Example: with thresholds {25, 50, 100}, 60 publishes floor 50, and 20 is below
            // first(), so nothing is sent. Thresholds are kept after they are reported, so later
            // ticks publish them again.
            if (percentage >= percentageSet.first()) {
                percentageComplete(percentageSet.floor(percentage));
            }
        }
    }

    private void percentageComplete(int percentage) {
        events.percentageComplete(percentage);
    }

    public void notifyComplete() {
        // Unlike onTimeChanged, this ignores isLive and needs only a positive maxTime.
        if (maxTime > 0) {
            percentageComplete(100);
        }
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, PlayerView controllerView, PlayerViewParameters defaultParameters) {
        setPercentageCompletionList(defaultParameters.getPercentageCompletionNotificationList());
    }

    @Override
    public void onActivityFinish() {
        ControllerDelegates.onActivityFinish(this);
    }

    @Override
    public void onBackPressed() {
        ControllerDelegates.onBackPressed(this);
    }

    @Override
    public void onLifecycleResume() {
        ControllerDelegates.onLifecycleResume(this);
    }

    @Override
    public void onLifecyclePause() {
        ControllerDelegates.onLifecyclePause(this);
    }

    @Override
    public void onLifecycleStart() {
        ControllerDelegates.onLifecycleStart(this);
    }

    @Override
    public void onLifecycleStop() {
        ControllerDelegates.onLifecycleStop(this);
    }

    @Override
    public void onLifecycleDestroy() {
        ControllerDelegates.onLifecycleDestroy(this);
    }

    @Override
    public void onUserLeaveHint() {
        ControllerDelegates.onUserLeaveHint(this);
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }

    public void setPercentageCompletionList(List<Integer> percentages) {
        percentageSet.clear();
        // 100 is added back after clearing, so the set is never empty for first() and 100 can
        // always be reached.
        percentageSet.add(100);
        if (percentages == null) {
            return;
        }
        percentageSet.addAll(percentages);
    }
}
