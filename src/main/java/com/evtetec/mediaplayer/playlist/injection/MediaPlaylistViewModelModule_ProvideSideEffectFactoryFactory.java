/*
 * Supplies the playlist's MediaPlaylistSideEffectFactory from
 * MediaPlaylistViewModelModule.provideSideEffectFactory, which is given a
 * MediaPlayerContextBuilder. On each call, get() takes that builder from its provider and passes
 * it, together with the module, to the static provideSideEffectFactory.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistSideEffectFactory;
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlaylistViewModelModule_ProvideSideEffectFactoryFactory implements Factory<MediaPlaylistSideEffectFactory> {
  private final MediaPlaylistViewModelModule module;

  /**
   * This is held as a provider rather than a value, so the builder is obtained only when a
   * side-effect factory is requested.
   */
  private final Provider<MediaPlayerContextBuilder> mediaPlayerContextBuilderProvider;

  public MediaPlaylistViewModelModule_ProvideSideEffectFactoryFactory(
      MediaPlaylistViewModelModule module,
      Provider<MediaPlayerContextBuilder> mediaPlayerContextBuilderProvider) {
    this.module = module;
    this.mediaPlayerContextBuilderProvider = mediaPlayerContextBuilderProvider;
  }

  @Override
  public MediaPlaylistSideEffectFactory get() {
    return provideSideEffectFactory(module, mediaPlayerContextBuilderProvider.get());
  }

  /**
   * create wires the factory up from providers, while the static provideSideEffectFactory can be
   * called directly with values that are already resolved.
   */
  public static MediaPlaylistViewModelModule_ProvideSideEffectFactoryFactory create(
      MediaPlaylistViewModelModule module,
      Provider<MediaPlayerContextBuilder> mediaPlayerContextBuilderProvider) {
    return new MediaPlaylistViewModelModule_ProvideSideEffectFactoryFactory(module, mediaPlayerContextBuilderProvider);
  }

  public static MediaPlaylistSideEffectFactory provideSideEffectFactory(
      MediaPlaylistViewModelModule instance,
      MediaPlayerContextBuilder mediaPlayerContextBuilder) {
    // NullPointerException is thrown if the module returns null, which keeps null out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSideEffectFactory(mediaPlayerContextBuilder));
  }
}
