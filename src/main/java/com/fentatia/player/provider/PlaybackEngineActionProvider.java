/*
 * Base class for action providers that use the playback engine; it keeps the context, and
 * setPlaybackEngine must supply the engine before subclasses touch it.
 */
package com.fentatia.player.provider;

import android.content.Context;

import androidx.core.view.ActionProvider;

import com.fentatia.player.PlaybackEngine;

@Deprecated
public abstract class PlaybackEngineActionProvider extends ActionProvider {

    protected PlaybackEngine engine;
    protected Context context;

    public PlaybackEngineActionProvider(final Context context) {
        super(context);
        this.context = context;
    }

    public void setPlaybackEngine(PlaybackEngine playbackEngine) {
        this.engine = playbackEngine;
    }


}
