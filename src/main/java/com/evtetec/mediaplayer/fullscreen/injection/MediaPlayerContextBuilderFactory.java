package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a MediaPlayerContextBuilder with no inputs. Each get() calls
 * provideMediaPlayerContextBuilder again.
 */
public final class MediaPlayerContextBuilderFactory implements Factory<MediaPlayerContextBuilder> {
  public final FullscreenPlayerTelxModule module;

  public MediaPlayerContextBuilderFactory(FullscreenPlayerTelxModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayerContextBuilder get() {
    return provideMediaPlayerContextBuilder(module);
  }

  public static MediaPlayerContextBuilderFactory create(FullscreenPlayerTelxModule module) {
    return new MediaPlayerContextBuilderFactory(module);
  }

  public static MediaPlayerContextBuilder provideMediaPlayerContextBuilder(FullscreenPlayerTelxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerContextBuilder());
  }
}
