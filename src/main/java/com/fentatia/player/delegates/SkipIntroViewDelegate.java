package com.fentatia.player.delegates;

import android.view.View;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.VideoPlayer;

/**
 * Adds functionality to the skip intro view.
 */

public class SkipIntroViewDelegate extends ClickableDelegate {

    /**
     * Both times default to 0; equal start and end means no intro is known.
     */
    long introStartTime;
    long introEndTime;
    boolean controlsVisible;
    private final VideoPlayer videoPlayer;

    public SkipIntroViewDelegate(View view, VideoPlayer videoPlayer, PlayerEvents events) {
        super(view, events);
        this.videoPlayer = videoPlayer;
        if (view == null) return;

        onClickObservable.subscribe(this::onClick);
        events.onTimeChanged().subscribe(this::onTimeChanged);
        events.onIntroStartTime().subscribe(this::setIntroStartTime);
        events.onIntroEndTime().subscribe(this::setIntroEndTime);
        events.onControlsVisible().subscribe(this::setControlsVisible);
    }

    /**
     * Zeroing both times keeps the view hidden until new intro times arrive.
     */
    private void clear() {
        introStartTime = 0;
        introEndTime = 0;
        view.setVisibility(View.GONE);
    }

    public void setIntroStartTime(long introStartTime) {
        this.introStartTime = introStartTime;
    }

    public void setIntroEndTime(long introEndTime) {
        this.introEndTime = introEndTime;
    }

    /**
     * Showing the controls while the button is visible clears the intro times too, so the button
     * stays hidden for the rest of this intro.
     */
    public void setControlsVisible(boolean visible) {
        controlsVisible = visible;
        if (visible && view.getVisibility() == View.VISIBLE) {
            clear();
        }
    }

    /**
     * After seeking to the intro end, the times are cleared so the button cannot reappear in the
     * same intro.
     */
    public void onClick(Object ignore) {
        videoPlayer.seek(introEndTime);
        clear();
    }

    /**
     * Visibility is changed only when it differs, avoiding a redundant set on every time tick.
     */
    public void onTimeChanged(Long timeMs) {
        if (shouldBeVisible(timeMs)) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else if (view.getVisibility() == View.VISIBLE) {
            clear();
        }
    }

    /**
     * Bounds are inclusive: with start 30000 and end 90000, times 30000 through 90000 qualify.
     */
    private boolean shouldBeVisible(Long timeMs) {
        // don't show the "skip intro" view if 1) the controls are visible, 2) no intro times
        // are set, or 3) we're not in the middle of the intro time.
        boolean shouldBeVisible = introStartTime != introEndTime // check if supported
                && introStartTime <= timeMs && timeMs <= introEndTime // check if in middle of intro
                && !controlsVisible; // check if player controls are visible
        return shouldBeVisible;
    }
}
