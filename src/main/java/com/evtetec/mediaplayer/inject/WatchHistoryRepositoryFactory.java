/*
 * Builds a WatchHistoryRepository from the Application and a WatchHistoryConfiguration by calling
 * the module's provideWatchHistoryRepository. Each get() resolves both providers in that order and
 * passes the values through the static proxy, which rejects a null result with a
 * NullPointerException. In the proxy, the parameters named applicationProvider and
 * historyDaoProvider hold resolved values, not Provider objects.
 */
package com.evtetec.mediaplayer.inject;

import android.app.Application;

import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryConfiguration;
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchHistoryRepositoryFactory implements Factory<WatchHistoryRepository> {
  public final WatchHistoryModule module;

  public final Provider<Application> applicationProvider;

  /**
   * Called once per get(), after applicationProvider, so both values come from the same request.
   */
  public final Provider<WatchHistoryConfiguration> historyDaoProvider;

  public WatchHistoryRepositoryFactory(WatchHistoryModule module,
      Provider<Application> applicationProvider,
      Provider<WatchHistoryConfiguration> historyDaoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public WatchHistoryRepository get() {
    return proxyProvideWatchHistoryRepository(module, applicationProvider.get(), historyDaoProvider.get());
  }

  public static WatchHistoryRepositoryFactory create(WatchHistoryModule module,
      Provider<Application> applicationProvider,
      Provider<WatchHistoryConfiguration> historyDaoProvider) {
    return new WatchHistoryRepositoryFactory(module, applicationProvider, historyDaoProvider);
  }

  public static WatchHistoryRepository proxyProvideWatchHistoryRepository(
      WatchHistoryModule instance, Application applicationProvider,
      WatchHistoryConfiguration historyDaoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatchHistoryRepository(applicationProvider, historyDaoProvider));
  }
}
