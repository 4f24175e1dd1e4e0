package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerView;
import com.evtetec.mvi.relay.EventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Only the static provision method exists; no instance is ever created.
public abstract class RelayFactory implements Factory<EventListener> {
    /**
     * Takes the module and the view directly rather than providers, so the view must already exist
     * when this is called.
     */
    public static EventListener create(DisneyMediaPlayerMviModule module, DisneyMediaPlayerView view) {
        return Preconditions.checkNotNullFromProvides(module.provideViewRelay(view));
    }
}
