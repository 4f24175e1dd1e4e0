/*
 * Supplies the Configure object by passing the application to
 * VideoServiceModule.provideWatchConfig. Configure is the type that
 * VideoServiceModule_ProvideWatchSessionRepositoryFactory consumes as its config.
 */
package com.solrotix.droid.tc.injection;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.watchespn.sdk.Configure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideWatchConfigFactory implements Factory<Configure> {
  private final VideoServiceModule module;

  private final Provider<TournamentChallengeApplication> applicationProvider;

  public VideoServiceModule_ProvideWatchConfigFactory(VideoServiceModule module,
      Provider<TournamentChallengeApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Configure get() {
    // The application is read from its provider on each call, so the module sees whatever instance
    // that provider returns at that moment.
    return provideWatchConfig(module, applicationProvider.get());
  }

  public static VideoServiceModule_ProvideWatchConfigFactory create(VideoServiceModule module,
      Provider<TournamentChallengeApplication> applicationProvider) {
    return new VideoServiceModule_ProvideWatchConfigFactory(module, applicationProvider);
  }

  public static Configure provideWatchConfig(VideoServiceModule module,
      TournamentChallengeApplication application) {
    // Only the returned Configure is checked for null; a null application passes through to the
    // module.
    return Preconditions.checkNotNull(module.provideWatchConfig(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
