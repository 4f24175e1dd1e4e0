/*
 * Creates OnboardingHelper objects for Dagger. get pulls a OneIdService from the provider on each
 * call and passes it to the constructor. create and newInstance let callers build the factory, or
 * a helper, directly.
 */
package com.solrotix.droid.tc.onboarding;

import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingHelper_Factory implements Factory<OnboardingHelper> {
  private final Provider<OneIdService> oneIdServiceProvider;

  public OnboardingHelper_Factory(Provider<OneIdService> oneIdServiceProvider) {
    this.oneIdServiceProvider = oneIdServiceProvider;
  }

  @Override
  public OnboardingHelper get() {
    return newInstance(oneIdServiceProvider.get());
  }

  public static OnboardingHelper_Factory create(Provider<OneIdService> oneIdServiceProvider) {
    return new OnboardingHelper_Factory(oneIdServiceProvider);
  }

  public static OnboardingHelper newInstance(OneIdService oneIdService) {
    return new OnboardingHelper(oneIdService);
  }
}
