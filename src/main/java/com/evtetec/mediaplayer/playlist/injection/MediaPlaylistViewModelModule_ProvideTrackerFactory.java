/*
 * Supplies a PlaylistSideEffectFactory by passing a MediaPlayerContextBuilder to
 * MediaPlaylistViewModelModule.provideSideEffectFactory. get() takes the builder from
 * contextBuilderProvider and delegates to the static proxyProvideSideEffectFactory. That method
 * calls the module and rejects a null result.
 */
package com.evtetec.mediaplayer.playlist.injection;

import javax.inject.Provider;

import com.evtetec.mediaplayer.playlist.viewmodel.PlaylistSideEffectFactory;
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlaylistViewModelModule_ProvideTrackerFactory implements Factory<PlaylistSideEffectFactory> {
  public final MediaPlaylistViewModelModule module;

  public final Provider<MediaPlayerContextBuilder> contextBuilderProvider;

  public MediaPlaylistViewModelModule_ProvideTrackerFactory(MediaPlaylistViewModelModule module,
      Provider<MediaPlayerContextBuilder> contextBuilderProvider) {
    this.module = module;
    this.contextBuilderProvider = contextBuilderProvider;
  }

  public static MediaPlaylistViewModelModule_ProvideTrackerFactory create(
      MediaPlaylistViewModelModule module,
      Provider<MediaPlayerContextBuilder> contextBuilderProvider) {
    return new MediaPlaylistViewModelModule_ProvideTrackerFactory(module, contextBuilderProvider);
  }

  public static PlaylistSideEffectFactory proxyProvideSideEffectFactory(MediaPlaylistViewModelModule module,
      MediaPlayerContextBuilder contextBuilder) {
    // A null from provideSideEffectFactory throws NullPointerException here, so this factory never
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSideEffectFactory(contextBuilder));
  }

  @Override
  public PlaylistSideEffectFactory get() {
    // The context builder is fetched again on each call, and nothing is cached.
    return proxyProvideSideEffectFactory(module, contextBuilderProvider.get());
  }
}
