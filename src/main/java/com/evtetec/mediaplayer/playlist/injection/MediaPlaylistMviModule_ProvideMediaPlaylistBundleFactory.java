/*
 * Turns an arguments Bundle into the playlist's ArrayList of MediaSource by calling
 * MediaPlaylistMviModule.provideMediaPlaylistBundle. get() reads the Bundle from its provider and
 * passes it to the static method of the same name.
 */
package com.evtetec.mediaplayer.playlist.injection;

import android.os.Bundle;

import com.evtetec.player.data.MediaSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MediaPlaylistMviModule_ProvideMediaPlaylistBundleFactory implements Factory<ArrayList<MediaSource>> {
  private final MediaPlaylistMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public MediaPlaylistMviModule_ProvideMediaPlaylistBundleFactory(MediaPlaylistMviModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public ArrayList<MediaSource> get() {
    // Each call reads the Bundle again, so the list reflects the arguments as they are at the time
    // of the call.
    return provideMediaPlaylistBundle(module, argumentsProvider.get());
  }

  public static MediaPlaylistMviModule_ProvideMediaPlaylistBundleFactory create(
      MediaPlaylistMviModule module, Provider<Bundle> argumentsProvider) {
    return new MediaPlaylistMviModule_ProvideMediaPlaylistBundleFactory(module, argumentsProvider);
  }

  public static ArrayList<MediaSource> provideMediaPlaylistBundle(MediaPlaylistMviModule instance,
      Bundle arguments) {
    // A null list from the module method ends in NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlaylistBundle(arguments));
  }
}
