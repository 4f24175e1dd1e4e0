/*
 * Builds the playlist's first MediaPlaylistIntent from a list of MediaSource items by calling
 * MediaPlaylistMviModule.provideInitialIntent. The list has the same type that
 * MediaPlaylistMviModule_ProvideMediaPlaylistBundleFactory produces from an arguments Bundle.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent;
import com.evtetec.player.data.MediaSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MediaPlaylistMviModule_ProvideInitialIntentFactory implements Factory<MediaPlaylistIntent> {
  private final MediaPlaylistMviModule module;

  private final Provider<ArrayList<MediaSource>> playlistSourceProvider;

  public MediaPlaylistMviModule_ProvideInitialIntentFactory(MediaPlaylistMviModule module,
      Provider<ArrayList<MediaSource>> playlistSourceProvider) {
    this.module = module;
    this.playlistSourceProvider = playlistSourceProvider;
  }

  @Override
  public MediaPlaylistIntent get() {
    // The list is fetched on each get() call, so every intent is built from whatever the provider
    // returns at that moment.
    return provideInitialIntent(module, playlistSourceProvider.get());
  }

  public static MediaPlaylistMviModule_ProvideInitialIntentFactory create(
      MediaPlaylistMviModule module, Provider<ArrayList<MediaSource>> playlistSourceProvider) {
    return new MediaPlaylistMviModule_ProvideInitialIntentFactory(module, playlistSourceProvider);
  }

  public static MediaPlaylistIntent provideInitialIntent(MediaPlaylistMviModule instance,
      ArrayList<MediaSource> playlistSource) {
    // A null intent from the module method ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInitialIntent(playlistSource));
  }
}
