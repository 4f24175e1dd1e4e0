/*
 * Produces MediaPlaylistDependencies by passing a MediaPlaylistDependencies.Builder and the
 * MediaPlaylistFragment to MediaPlaylistModule.subComponent. On every call, get() pulls both
 * values from their providers and then hands off to the static subComponent, which makes the
 * module call and rejects a null result.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlaylistModule_SubComponentFactory implements Factory<MediaPlaylistDependencies> {
  private final MediaPlaylistModule module;

  private final Provider<MediaPlaylistDependencies.Builder> builderProvider;

  private final Provider<MediaPlaylistFragment> fragmentProvider;

  public MediaPlaylistModule_SubComponentFactory(MediaPlaylistModule module,
      Provider<MediaPlaylistDependencies.Builder> builderProvider,
      Provider<MediaPlaylistFragment> fragmentProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MediaPlaylistDependencies get() {
    // The providers are read here rather than in the constructor, so the builder and fragment are
    // resolved only when a dependencies object is requested.
    return subComponent(module, builderProvider.get(), fragmentProvider.get());
  }

  public static MediaPlaylistModule_SubComponentFactory create(MediaPlaylistModule module,
      Provider<MediaPlaylistDependencies.Builder> builderProvider,
      Provider<MediaPlaylistFragment> fragmentProvider) {
    return new MediaPlaylistModule_SubComponentFactory(module, builderProvider, fragmentProvider);
  }

  public static MediaPlaylistDependencies subComponent(MediaPlaylistModule instance,
      MediaPlaylistDependencies.Builder builder, MediaPlaylistFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.subComponent(builder, fragment));
  }
}
