package com.solrotix.droid.tc.injection;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.watchespn.sdk.Configure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCServiceModule_ProvideWatchConfigFactory implements Factory<Configure> {
  private final TCServiceModule module;

  private final Provider<TournamentChallengeApplication> applicationProvider;

  public TCServiceModule_ProvideWatchConfigFactory(TCServiceModule module, Provider<TournamentChallengeApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Configure get() {
    return provideWatchConfig(module, applicationProvider.get());
  }

  public static TCServiceModule_ProvideWatchConfigFactory create(TCServiceModule module, Provider<TournamentChallengeApplication> applicationProvider) {
    return new TCServiceModule_ProvideWatchConfigFactory(module, applicationProvider);
  }

  public static Configure provideWatchConfig(TCServiceModule instance, TournamentChallengeApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatchConfig(application));
  }
}
