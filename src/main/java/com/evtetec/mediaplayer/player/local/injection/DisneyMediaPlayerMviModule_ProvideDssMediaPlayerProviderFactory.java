/*
 * Supplies a DisneyMediaPlayerProvider by fetching a DssDrmInfoDelegate and an
 * SDK4ExoPlaybackEngine.EngineProvider, then passing both to the module's
 * provideDssMediaPlayerProvider. The EngineProvider type it consumes is the one
 * ProvideEngineProviderFactory returns. Construction only stores references, and all the work
 * happens in get.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.fentatia.player.exo.sdk4.SDK4ExoPlaybackEngine;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerProvider;
import com.evtetec.mediaplayer.player.local.DssDrmInfoDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisneyMediaPlayerMviModule_ProvideDssMediaPlayerProviderFactory implements Factory<DisneyMediaPlayerProvider> {
  private final DisneyMediaPlayerMviModule module;

  private final Provider<DssDrmInfoDelegate> drmInfoDelegateProvider;

  private final Provider<SDK4ExoPlaybackEngine.EngineProvider> engineProvider;

  public DisneyMediaPlayerMviModule_ProvideDssMediaPlayerProviderFactory(
      DisneyMediaPlayerMviModule module, Provider<DssDrmInfoDelegate> drmInfoDelegateProvider,
      Provider<SDK4ExoPlaybackEngine.EngineProvider> engineProvider) {
    this.module = module;
    this.drmInfoDelegateProvider = drmInfoDelegateProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public DisneyMediaPlayerProvider get() {
    // The DRM delegate is fetched before the engine provider. Both lookups and the module call are
    // repeated on every get.
    return provideDssMediaPlayerProvider(module, drmInfoDelegateProvider.get(), engineProvider.get());
  }

  public static DisneyMediaPlayerMviModule_ProvideDssMediaPlayerProviderFactory create(
      DisneyMediaPlayerMviModule module, Provider<DssDrmInfoDelegate> drmInfoDelegateProvider,
      Provider<SDK4ExoPlaybackEngine.EngineProvider> engineProvider) {
    return new DisneyMediaPlayerMviModule_ProvideDssMediaPlayerProviderFactory(module, drmInfoDelegateProvider, engineProvider);
  }

  public static DisneyMediaPlayerProvider provideDssMediaPlayerProvider(
      DisneyMediaPlayerMviModule instance, DssDrmInfoDelegate drmInfoDelegate,
      SDK4ExoPlaybackEngine.EngineProvider engineProvider) {
    // A null from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDssMediaPlayerProvider(drmInfoDelegate, engineProvider));
  }
}
