/*
 * Supplies DeviceInfo to the Dagger graph by taking the application from its provider and passing
 * it to the module's provideDeviceInfo method. get() resolves the provider on every call and
 * forwards to the static provideDeviceInfo, which a caller already holding both arguments can use
 * without a factory. Nothing is cached, so each get() asks the module again.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.common.DeviceInfo;
import com.solrotix.droid.tc.TournamentChallengeApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TournamentChallengeApplicationModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final TournamentChallengeApplicationModule module;

  private final Provider<TournamentChallengeApplication> applicationProvider;

  public TournamentChallengeApplicationModule_ProvideDeviceInfoFactory(
      TournamentChallengeApplicationModule module,
      Provider<TournamentChallengeApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(module, applicationProvider.get());
  }

  public static TournamentChallengeApplicationModule_ProvideDeviceInfoFactory create(
      TournamentChallengeApplicationModule module,
      Provider<TournamentChallengeApplication> applicationProvider) {
    return new TournamentChallengeApplicationModule_ProvideDeviceInfoFactory(module, applicationProvider);
  }

  public static DeviceInfo provideDeviceInfo(TournamentChallengeApplicationModule instance,
      TournamentChallengeApplication application) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing DeviceInfo fails here rather than where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(application));
  }
}
