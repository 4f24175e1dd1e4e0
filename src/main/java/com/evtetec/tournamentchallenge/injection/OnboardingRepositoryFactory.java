package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.solrotix.onboarding.repository.OnboardingPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the OnboardingPreferences binding through TcServiceModule.provideOnboardingRepository,
 * whatever the OneIdRepository name suggests.
 */
public final class OnboardingRepositoryFactory implements Factory<OnboardingPreferences> {
  // Holds no module or providers, so get() passes null.
  @Override
  public OnboardingPreferences get() {
    return proxyProvideOnboardingRepository(null, null);
  }

  /**
   * Callers that already hold a module and an Application can call this directly and skip get().
   */
  public static OnboardingPreferences proxyProvideOnboardingRepository(
      TcServiceModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository(application));
  }
}
