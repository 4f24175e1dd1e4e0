/*
 * Provides a PlaybackEngineStore built by the module's providePlaybackEngineStore from the
 * Application, its only input. Each get call looks up the application and asks the module again.
 */
package com.evtetec.mediaplayer.player.local.injection;

import android.app.Application;

import com.fentatia.player.PlaybackEngineStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisneyMediaPlayerMviModule_ProvidePlaybackEngineStoreFactory implements Factory<PlaybackEngineStore> {
  private final DisneyMediaPlayerMviModule module;

  private final Provider<Application> applicationProvider;

  public DisneyMediaPlayerMviModule_ProvidePlaybackEngineStoreFactory(
      DisneyMediaPlayerMviModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlaybackEngineStore get() {
    // A failure in the application provider propagates out of get before the module is called.
    return providePlaybackEngineStore(module, applicationProvider.get());
  }

  public static DisneyMediaPlayerMviModule_ProvidePlaybackEngineStoreFactory create(
      DisneyMediaPlayerMviModule module, Provider<Application> applicationProvider) {
    return new DisneyMediaPlayerMviModule_ProvidePlaybackEngineStoreFactory(module, applicationProvider);
  }

  public static PlaybackEngineStore providePlaybackEngineStore(DisneyMediaPlayerMviModule instance,
      Application application) {
    // Throws NullPointerException if the module returns null, so the engine store is never handed
    // out as null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackEngineStore(application));
  }
}
