/*
 * Writes the elapsed playback time straight into a TextView, not through LiveData. Each time value
 * is shifted by the latest start-time offset and formatted by TimeUtils. The leading-zero option
 * is fixed at construction. Both subscriptions are made in the constructor, and the lifecycle
 * callbacks only forward to ControllerDelegates.
 */
package com.fentatia.player.delegates;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.PlayerView;
import com.fentatia.player.config.PlayerViewParameters;
import com.fentatia.player.util.TimeUtils;

/**
 * Automatically subscribes to the {@link PlayerEvents#onTimeChanged()} event and sets the text argument onto the
 * {@link TextView}.
 */
@Deprecated
public class ElapsedTimeTextViewDelegate implements ControllerDelegate {

    private final TextView textView;
    private final boolean shouldRemoveLeadingZero;
    /**
     * Stays 0 until the first offset event, so times before it are shown unshifted.
     */
    long startTimeOffset;

    @SuppressLint("CheckResult")
    public ElapsedTimeTextViewDelegate(TextView elapsedTimeTextView, boolean shouldRemoveLeadingZero, PlayerEvents events) {
        this.textView = elapsedTimeTextView;
        this.shouldRemoveLeadingZero = shouldRemoveLeadingZero;
        events.onTimeChanged().subscribe(this::setTime);
        events.onStartTimeOffsetMs().subscribe(this::onStartTimeOffset);
    }

    private void onStartTimeOffset(Long startTimeOffset) {
        this.startTimeOffset = startTimeOffset;
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, PlayerView controllerView, PlayerViewParameters defaultParameters) {
        ControllerDelegates.observe(this, lifecycleOwner, controllerView, defaultParameters);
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

    public void setTime(long time) {
        // With a null view, each time update is a no-op.
        if (textView != null) {
            // Example: time 65000 with offset 5000 formats 60000 ms.
            textView.setText(TimeUtils.getTimeStringFromMilliseconds(time - startTimeOffset, shouldRemoveLeadingZero));
        }
    }
}
