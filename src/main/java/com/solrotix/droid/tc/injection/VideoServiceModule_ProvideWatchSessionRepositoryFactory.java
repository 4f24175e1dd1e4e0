/*
 * Produces the WatchSessionRepository from four inputs: an app-name string, the application, a
 * Configure and a OneIdService. Each is pulled from its provider and passed to
 * VideoServiceModule.provideWatchSessionRepository. The Configure is the type
 * VideoServiceModule_ProvideWatchConfigFactory yields. The repository is the type
 * VideoServiceModule_ProvideWatchSdkFactory consumes, making this the earliest step of the watch
 * chain shown here.
 */
package com.solrotix.droid.tc.injection;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchespn.sdk.Configure;
import com.solrotix.watchsdk.WatchSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideWatchSessionRepositoryFactory implements Factory<WatchSessionRepository> {
  private final VideoServiceModule module;

  /**
   * This is a plain String provider, so the type alone does not say which string is supplied; the
   * object that calls create decides which provider is passed in.
   */
  private final Provider<String> appNameWithVersionProvider;

  private final Provider<TournamentChallengeApplication> applicationProvider;

  private final Provider<Configure> configProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  public VideoServiceModule_ProvideWatchSessionRepositoryFactory(VideoServiceModule module,
      Provider<String> appNameWithVersionProvider,
      Provider<TournamentChallengeApplication> applicationProvider,
      Provider<Configure> configProvider, Provider<OneIdService> oneIdServiceProvider) {
    this.module = module;
    this.appNameWithVersionProvider = appNameWithVersionProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
  }

  @Override
  public WatchSessionRepository get() {
    // Each call evaluates the four providers in order, string first, and builds a new repository
    // through the module.
    return provideWatchSessionRepository(module, appNameWithVersionProvider.get(), applicationProvider.get(), configProvider.get(), oneIdServiceProvider.get());
  }

  public static VideoServiceModule_ProvideWatchSessionRepositoryFactory create(
      VideoServiceModule module, Provider<String> appNameWithVersionProvider,
      Provider<TournamentChallengeApplication> applicationProvider,
      Provider<Configure> configProvider, Provider<OneIdService> oneIdServiceProvider) {
    return new VideoServiceModule_ProvideWatchSessionRepositoryFactory(module, appNameWithVersionProvider, applicationProvider, configProvider, oneIdServiceProvider);
  }

  public static WatchSessionRepository provideWatchSessionRepository(VideoServiceModule module,
      String appNameWithVersion, TournamentChallengeApplication application, Configure config,
      OneIdService oneIdService) {
    // Argument order follows the module signature: string, application, config, OneIdService. Only
    // the result is null-checked, so a null or empty string reaches the module as is.
    return Preconditions.checkNotNull(module.provideWatchSessionRepository(appNameWithVersion, application, config, oneIdService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
