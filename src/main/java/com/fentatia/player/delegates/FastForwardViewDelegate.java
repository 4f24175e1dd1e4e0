package com.fentatia.player.delegates;

import android.view.View;

import com.fentatia.player.PlayerEvents;

/**
 * Routes clicks on its view to the fast-forward event and marks the view activated while playback
 * runs faster than normal; with a null view it only calls the parent constructor and subscribes to
 * nothing.
 */
public class FastForwardViewDelegate extends ClickableDelegate {
    private final View view;
    private final PlayerEvents events;


    public FastForwardViewDelegate(View view, PlayerEvents events) {
        super(view, events);
        this.view = view;
        this.events = events;
        if (view == null) return;

        onClickObservable.subscribe(this::fastForward);
        events.clicks().subscribeToFastForwardClicked(onClickObservable);
        events.onPlaybackRateChanged().subscribe(this::onPlaybackRateChanged);
    }

    void fastForward(Object ignore) {
        events.fastForward();
    }

    void onPlaybackRateChanged(float rate) {
        // A rate of 2.0 activates the view, while 1.0 and any negative rate do not.
        view.setActivated(rate > 1f);
    }
}
