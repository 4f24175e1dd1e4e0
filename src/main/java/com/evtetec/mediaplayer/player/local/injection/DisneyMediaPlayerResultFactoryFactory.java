/*
 * Provides the DisneyMediaPlayerResultFactory by passing the view-model module five dependencies:
 * the PlayerConfiguration, a ClientSideAdService, a MediaPlayerContextBuilder, a WatchSdkService
 * and a WatchHistoryRepository. Every provider is resolved on each get(), so a new result factory
 * may be built per call unless the module or an enclosing scope caches it. A null return throws
 * NullPointerException.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.gam.ClientSideAdService;
import com.evtetec.mediaplayer.data.PlayerConfiguration;
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResultFactory;
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository;
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder;
import com.solrotix.watchsdk.WatchSdkService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisneyMediaPlayerResultFactoryFactory implements Factory<DisneyMediaPlayerResultFactory> {
  public final DisneyMediaPlayerViewModelModule module;

  /**
   * Supplies the PlayerConfiguration given to the module as its first dependency.
   */
  public final Provider<PlayerConfiguration> playerDataProvider;

  public final Provider<ClientSideAdService> adServiceProvider;

  /**
   * Supplies the MediaPlayerContextBuilder.
   */
  public final Provider<MediaPlayerContextBuilder> telxProvider;

  public final Provider<WatchSdkService> watchSdkProvider;

  /**
   * Supplies the WatchHistoryRepository, the last argument.
   */
  public final Provider<WatchHistoryRepository> watchHistoryProvider;

  public DisneyMediaPlayerResultFactoryFactory(DisneyMediaPlayerViewModelModule module,
      Provider<PlayerConfiguration> playerDataProvider,
      Provider<ClientSideAdService> adServiceProvider,
      Provider<MediaPlayerContextBuilder> telxProvider,
      Provider<WatchSdkService> watchSdkProvider,
      Provider<WatchHistoryRepository> watchHistoryProvider) {
    this.module = module;
    this.playerDataProvider = playerDataProvider;
    this.adServiceProvider = adServiceProvider;
    this.telxProvider = telxProvider;
    this.watchSdkProvider = watchSdkProvider;
    this.watchHistoryProvider = watchHistoryProvider;
  }

  @Override
  public DisneyMediaPlayerResultFactory get() {
    // All five get() calls are evaluated before provideResultFactory runs, so an exception from
    // any provider stops construction before the module is reached.
    return proxyProvideInstance(
        module,
        playerDataProvider.get(),
        adServiceProvider.get(),
        telxProvider.get(),
        watchSdkProvider.get(),
        watchHistoryProvider.get());
  }

  public static DisneyMediaPlayerResultFactoryFactory create(
      DisneyMediaPlayerViewModelModule module,
      Provider<PlayerConfiguration> playerDataProvider,
      Provider<ClientSideAdService> adServiceProvider,
      Provider<MediaPlayerContextBuilder> telxProvider,
      Provider<WatchSdkService> watchSdkProvider,
      Provider<WatchHistoryRepository> watchHistoryProvider) {
    return new DisneyMediaPlayerResultFactoryFactory(module, playerDataProvider, adServiceProvider, telxProvider, watchSdkProvider, watchHistoryProvider);
  }

  public static DisneyMediaPlayerResultFactory proxyProvideInstance(
      DisneyMediaPlayerViewModelModule instance,
      PlayerConfiguration dataObject, ClientSideAdService adService,
      MediaPlayerContextBuilder telxMediaFactory, WatchSdkService watchSdkService,
      WatchHistoryRepository historyRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultFactory(dataObject, adService, telxMediaFactory, watchSdkService, historyRepository));
  }
}
