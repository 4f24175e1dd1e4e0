/*
 * Drives the loading view's visibility through one LiveData flag, which IsVisibleViewObserver
 * binds to the view in observe. Connection-induced buffering, excessive discontinuity buffering,
 * errors while not playing, and idle playback when configured can show the view. Playback changes
 * hide it. A waiting-for-user-interaction flag blocks showing while set; when it clears,
 * visibility is rebuilt from the player's buffering state. Events before observe still update the
 * LiveData, and showWhenPlayerIsIdle stays false until observe reads the parameters.
 */
package com.fentatia.player.delegates;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.PlayerView;
import com.fentatia.player.VideoPlayer;
import com.fentatia.player.config.PlayerViewParameters;
import com.fentatia.player.delegates.buffer.BufferEvent;
import com.fentatia.player.delegates.livedata.IsVisibleViewObserver;

/**
 * Shows and hides the indicated loading view when the player is buffering.
 */
public class LoadingIndicatorDelegate implements ControllerDelegate {

    /**
     * Updated with setValue, which LiveData allows only on the main thread, so the subscribed
     * events must arrive there.
     */
    MutableLiveData<Boolean> visibilityLiveData = new MutableLiveData<>();
    private final VideoPlayer videoPlayer;
    private final IsVisibleViewObserver isVisibleViewObserver;
    /**
     * While true, buffering and idle events cannot show the indicator.
     */
    boolean waitingForUserInteraction;
    boolean showWhenPlayerIsIdle;

    @SuppressLint("CheckResult")
    public LoadingIndicatorDelegate(IsVisibleViewObserver isVisibleViewObserver, VideoPlayer videoPlayer, PlayerEvents events) {
        this.isVisibleViewObserver = isVisibleViewObserver;
        this.videoPlayer = videoPlayer;
        events.onPlaybackIdle().subscribe(this::onPlaybackIdle);
        events.onPlayerBuffering()
                .filter(BufferEvent::isConnectionInduced)
                .subscribe(bufferEvent -> onPlayerBuffering());
        events.onExcessiveDiscontinuityBuffering().subscribe(event -> onPlayerBuffering());
        events.onPlaybackChanged().subscribe(this::onPlaybackChanged);
        events.onPlaybackException().subscribe(this::onPlaybackException);
        events.onWaitingForUserInteraction().subscribe(this::onWaitingForUserInteraction);
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, PlayerView controllerView, PlayerViewParameters defaultParameters) {
        this.showWhenPlayerIsIdle = defaultParameters.getShouldShowLoadingViewWhenPlayerIsIdle();
        isVisibleViewObserver.observe(lifecycleOwner, visibilityLiveData, controllerView.getLoadingView());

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

    public void onPlaybackChanged(boolean playWhenReady) {
        // Any playback change hides the indicator, whatever playWhenReady is.
        visibilityLiveData.setValue(false);
    }
    public void onPlaybackException(Object obj) {
        // An error shows the indicator only when the player reports that it is not playing.
        if (!videoPlayer.isPlaying()) {
            visibilityLiveData.setValue(true);
        }
    }

    public void onPlaybackIdle(Object event) {
        // Idle shows the indicator only when configured and not waiting for the user; in every
        // other case idle hides it.
        if (showWhenPlayerIsIdle && !waitingForUserInteraction) {
            visibilityLiveData.setValue(true);
        } else {
            visibilityLiveData.setValue(false);
        }
    }

    public void onPlayerBuffering() {
        if (!waitingForUserInteraction) {
            visibilityLiveData.setValue(true);
        }
    }

    public void onWaitingForUserInteraction(boolean waitingForUserInteraction) {

        this.waitingForUserInteraction = waitingForUserInteraction;

        if (waitingForUserInteraction) {
            visibilityLiveData.setValue(false);
        } else {
            // When the wait ends, visibility comes from the player's current buffering state, not
            // from the last event.
            visibilityLiveData.setValue(videoPlayer.isBuffering());
        }
    }

    @Override
    public void onUserLeaveHint() {
        ControllerDelegates.onUserLeaveHint(this);
    }
}
