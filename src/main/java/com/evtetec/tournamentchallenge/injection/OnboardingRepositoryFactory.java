package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.solrotix.onboarding.repository.OnboardingPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the OnboardingPreferences binding through TcServiceModule.provideOnboardingRepository,
 * whatever the OneIdRepository name suggests.
 */
public final class OnboardingRepositoryFactory implements Factory<OnboardingPreferences> {
  public final TcServiceModule module;

  public final Provider<Application> applicationProvider;

  public OnboardingRepositoryFactory(TcServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static OnboardingRepositoryFactory create(TcServiceModule module,
      Provider<Application> applicationProvider) {
    return new OnboardingRepositoryFactory(module, applicationProvider);
  }

  @Override
  public OnboardingPreferences get() {
    return proxyProvideOnboardingRepository(module, applicationProvider.get());
  }

  /**
   * Callers that already hold a module and an Application can call this directly and skip get().
   */
  public static OnboardingPreferences proxyProvideOnboardingRepository(
      TcServiceModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository(application));
  }
}
