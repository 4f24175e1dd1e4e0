package com.solrotix.droid.tc.injection;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchespn.sdk.Configure;
import com.solrotix.watchsdk.WatchSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCServiceModule_ProvideWatchSessionRepositoryFactory implements Factory<WatchSessionRepository> {
  private final TCServiceModule module;

  private final Provider<String> appNameWithVersionProvider;

  private final Provider<TournamentChallengeApplication> applicationProvider;

  private final Provider<Configure> configProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  public TCServiceModule_ProvideWatchSessionRepositoryFactory(TCServiceModule module, Provider<String> appNameWithVersionProvider, Provider<TournamentChallengeApplication> applicationProvider, Provider<Configure> configProvider, Provider<OneIdService> oneIdServiceProvider) {
    this.module = module;
    this.appNameWithVersionProvider = appNameWithVersionProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
  }

  @Override
  public WatchSessionRepository get() {
    return provideWatchSessionRepository(module, appNameWithVersionProvider.get(), applicationProvider.get(), configProvider.get(), oneIdServiceProvider.get());
  }

  public static TCServiceModule_ProvideWatchSessionRepositoryFactory create(TCServiceModule module, Provider<String> appNameWithVersionProvider, Provider<TournamentChallengeApplication> applicationProvider, Provider<Configure> configProvider, Provider<OneIdService> oneIdServiceProvider) {
    return new TCServiceModule_ProvideWatchSessionRepositoryFactory(module, appNameWithVersionProvider, applicationProvider, configProvider, oneIdServiceProvider);
  }

  public static WatchSessionRepository provideWatchSessionRepository(TCServiceModule instance, String appNameWithVersion, TournamentChallengeApplication application, Configure config, OneIdService oneIdService) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatchSessionRepository(appNameWithVersion, application, config, oneIdService));
  }
}
