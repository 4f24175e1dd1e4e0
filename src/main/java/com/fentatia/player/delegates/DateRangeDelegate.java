/*
 * Turns player time into date-range events. Incoming ranges are queued in a DateRangePool. Each
 * time change or forward seek asks the pool which ranges are now reached and publishes them
 * through events.dateRangeEvent. A backward seek rewinds the pool's index instead, and new media
 * clears the pool. All four subscriptions are made in the constructor, so handling starts at
 * construction, not at observe.
 */
package com.fentatia.player.delegates;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.PlayerView;
import com.fentatia.player.config.PlayerViewParameters;
import com.fentatia.player.daterange.DateRange;
import com.fentatia.player.daterange.DateRangePool;
import com.fentatia.player.util.TimePair;

import java.util.List;

public class DateRangeDelegate implements ControllerDelegate {

    private final PlayerEvents events;
    private final DateRangePool dateRangePool;

    public DateRangeDelegate(PlayerEvents events) {
        // Creates a fresh pool for this delegate; the other constructor lets a caller supply one.
        this(new DateRangePool(), events);

    }

    @SuppressLint("CheckResult")
    public DateRangeDelegate(DateRangePool dateRangePool, PlayerEvents events) {
        this.events = events;
        this.dateRangePool = dateRangePool;

        // The Disposables returned by subscribe are discarded, which is why CheckResult is
        // suppressed, so nothing here ends these subscriptions.
        events.onDateRangesUpdated().subscribe(this::onDateRange);
        events.onTimeChanged().subscribe(this::onTimeChanged);
        events.onNewMedia().subscribe(this::onNewMedia);
        events.onSeek().subscribe(this::onSeek);

    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, PlayerView controllerView, PlayerViewParameters defaultParameters) {
        ControllerDelegates.observe(this, lifecycleOwner, controllerView, defaultParameters);
    }

    public void onDateRange(List<DateRange> dateRanges) {
        dateRangePool.enqueue(dateRanges);
    }

    public void onNewMedia(Uri uri) {
        dateRangePool.clear();
    }

    public void onSeek(TimePair timePair) {
        // The sign of the delta picks the path. A delta of -3000 rewinds the pool to the new time
        // so that later ranges fire again. A delta of 0 or more is handled like a time change,
        // which emits every range passed during the jump.
        if (timePair.getDeltaTime() < 0) {
            dateRangePool.rewindIndexToTime(timePair.getNewTime());
        } else {
            onTimeChanged(timePair.getNewTime());
        }
    }

    public void onTimeChanged(long timeMs) {
        List<DateRange> dateRangesToNotifyOf = dateRangePool.advanceIndexToTime(timeMs);
        // Only non-empty lists are published, so listeners never get an empty event.
        if (!dateRangesToNotifyOf.isEmpty()) {
            events.dateRangeEvent(dateRangesToNotifyOf);
        }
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
}
