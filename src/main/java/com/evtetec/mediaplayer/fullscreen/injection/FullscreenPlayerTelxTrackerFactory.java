package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a MediaPlayerContextBuilder with no inputs. Each get() calls
 * provideMediaPlayerContextBuilder again.
 */
public final class FullscreenPlayerTelxTrackerFactory implements Factory<MediaPlayerContextBuilder> {
  public final FullscreenPlayerTelxModule module;

  public FullscreenPlayerTelxTrackerFactory(FullscreenPlayerTelxModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayerContextBuilder get() {
    return provideMediaPlayerContextBuilder(module);
  }

  public static FullscreenPlayerTelxTrackerFactory create(FullscreenPlayerTelxModule module) {
    return new FullscreenPlayerTelxTrackerFactory(module);
  }

  public static MediaPlayerContextBuilder provideMediaPlayerContextBuilder(FullscreenPlayerTelxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerContextBuilder());
  }
}
