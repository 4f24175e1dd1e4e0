/*
 * Produces a DeviceInfo2 through TournamentChallengeApplicationModule.provideDeviceInfo, given the
 * Application. get() pulls the Application from its provider at call time and passes both to
 * provide, where Preconditions.checkNotNullFromProvides turns a null module result into a
 * NullPointerException.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.common.DeviceInfo2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonFactory implements Factory<DeviceInfo2> {
  public final TournamentChallengeApplicationModule module;

  public final Provider<Application> applicationProvider;

  public AppCommonFactory(TournamentChallengeApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AppCommonFactory create(TournamentChallengeApplicationModule module,
      Provider<Application> applicationProvider) {
    return new AppCommonFactory(module, applicationProvider);
  }

  public static DeviceInfo2 provide(TournamentChallengeApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(application));
  }

  /**
   * Nothing is cached here: every get() resolves the Application again and asks the module for a
   * DeviceInfo2, unless the module itself reuses one.
   */
  @Override
  public DeviceInfo2 get() {
    return provide(module, applicationProvider.get());
  }
}
