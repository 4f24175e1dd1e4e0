/*
 * Supplies a MediaPlaylistSubcomponent by passing a builder and the playlist fragment to
 * PlaylistComponentFactory.buildComponent, then rejecting a null result. The builder and the
 * fragment each come from a provider. The static create and buildComponent let a caller either
 * wrap providers for later use or build directly from instances it already holds.
 */
package com.evtetec.mediaplayer.playlist.injection;

import javax.inject.Provider;

import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlaylistBindingFactory implements Factory<MediaPlaylistSubcomponent> {
  public final PlaylistComponentFactory componentFactory;

  public final Provider<MediaPlaylistSubcomponent.Builder> builderProvider;

  public final Provider<MediaPlaylistFragment> fragmentProvider;

  public MediaPlaylistBindingFactory(PlaylistComponentFactory componentFactory,
      Provider<MediaPlaylistSubcomponent.Builder> builderProvider,
      Provider<MediaPlaylistFragment> fragmentProvider) {
    this.componentFactory = componentFactory;
    this.builderProvider = builderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MediaPlaylistBindingFactory create(PlaylistComponentFactory componentFactory,
      Provider<MediaPlaylistSubcomponent.Builder> builderProvider,
      Provider<MediaPlaylistFragment> fragmentProvider) {
    return new MediaPlaylistBindingFactory(componentFactory, builderProvider, fragmentProvider);
  }

  public static MediaPlaylistSubcomponent buildComponent(PlaylistComponentFactory componentFactory,
      MediaPlaylistSubcomponent.Builder builder, MediaPlaylistFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if buildComponent returns null, so this
    // method never hands out null.
    return Preconditions.checkNotNullFromProvides(componentFactory.buildComponent(builder, fragment));
  }

  @Override
  public MediaPlaylistSubcomponent get() {
    // Java evaluates arguments left to right, so the builder provider is asked before the fragment
    // provider. Nothing is cached here, so each call runs buildComponent again.
    return buildComponent(componentFactory, builderProvider.get(), fragmentProvider.get());
  }
}
