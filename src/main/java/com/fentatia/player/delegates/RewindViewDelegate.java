package com.fentatia.player.delegates;

import android.view.View;

import com.fentatia.player.PlayerEvents;

/**
 * Routes clicks on its view to the rewind event and marks the view activated while the playback
 * rate is negative; a null view skips every subscription.
 */
public class RewindViewDelegate extends ClickableDelegate {
    private final View view;
    private final PlayerEvents events;


    public RewindViewDelegate(View view, PlayerEvents events) {
        super(view, events);
        this.view = view;
        this.events = events;
        if (view == null) return;

        onClickObservable.subscribe(this::rewind);
        events.clicks().subscribeToRewindClicked(onClickObservable);
        events.onPlaybackRateChanged().subscribe(this::onPlaybackRateChanged);
    }

    void rewind(Object ignore) {
        events.rewind();
    }

    void onPlaybackRateChanged(float rate) {
        // A rate of -2 activates the view, while 0 and any positive rate deactivate it.
        view.setActivated(rate < 0f);
    }
}
