/*
 * Produces an SDK4ExoPlaybackEngine.EngineProvider from the Application, a StreamConfigStore and a
 * PlaybackEngineStore, leaving the construction to the module's provideEngineProvider. Its two
 * store inputs have the types returned by ProvideStreamConfigStoreFactory and
 * ProvidePlaybackEngineStoreFactory. Its output is the type ProvideDssMediaPlayerProviderFactory
 * consumes, so the types line up from device profile and application to the media player provider.
 */
package com.evtetec.mediaplayer.player.local.injection;

import android.app.Application;

import com.fentatia.player.PlaybackEngineStore;
import com.fentatia.player.exo.sdk4.SDK4ExoPlaybackEngine;
import com.fentatia.player.stream.config.StreamConfigStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisneyMediaPlayerMviModule_ProvideEngineProviderFactory implements Factory<SDK4ExoPlaybackEngine.EngineProvider> {
  private final DisneyMediaPlayerMviModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<StreamConfigStore> streamConfigStoreProvider;

  private final Provider<PlaybackEngineStore> playbackEngineStoreProvider;

  public DisneyMediaPlayerMviModule_ProvideEngineProviderFactory(
      DisneyMediaPlayerMviModule module, Provider<Application> applicationProvider,
      Provider<StreamConfigStore> streamConfigStoreProvider,
      Provider<PlaybackEngineStore> playbackEngineStoreProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.streamConfigStoreProvider = streamConfigStoreProvider;
    this.playbackEngineStoreProvider = playbackEngineStoreProvider;
  }

  @Override
  public SDK4ExoPlaybackEngine.EngineProvider get() {
    // Lookup order is application, stream config store, then playback engine store. If an earlier
    // provider throws, the later ones are skipped.
    return provideEngineProvider(module, applicationProvider.get(), streamConfigStoreProvider.get(), playbackEngineStoreProvider.get());
  }

  public static DisneyMediaPlayerMviModule_ProvideEngineProviderFactory create(
      DisneyMediaPlayerMviModule module, Provider<Application> applicationProvider,
      Provider<StreamConfigStore> streamConfigStoreProvider,
      Provider<PlaybackEngineStore> playbackEngineStoreProvider) {
    return new DisneyMediaPlayerMviModule_ProvideEngineProviderFactory(module, applicationProvider, streamConfigStoreProvider, playbackEngineStoreProvider);
  }

  public static SDK4ExoPlaybackEngine.EngineProvider provideEngineProvider(DisneyMediaPlayerMviModule instance,
      Application application, StreamConfigStore streamConfigStore,
      PlaybackEngineStore playbackEngineStore) {
    // Rejects a null module result with NullPointerException, so consumers such as the media
    // player provider never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.provideEngineProvider(application, streamConfigStore, playbackEngineStore));
  }
}
