/*
 * Turns the fragment's argument Bundle into an OnboardingFragmentConfiguration by passing it to
 * the module's provideOnboardingFragmentConfiguration. The Bundle is fetched from
 * argumentsProvider on each get(), and how keys are read or defaults chosen is left to the module.
 * A null configuration raises NullPointerException.
 */
package com.solrotix.onboarding.injection;

import android.os.Bundle;

import com.solrotix.onboarding.configuration.OnboardingFragmentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingViewModule_ProvideOnboardingFragmentConfigurationFactory implements Factory<OnboardingFragmentConfiguration> {
  private final OnboardingViewModule module;

  private final Provider<Bundle> argumentsProvider;

  public OnboardingViewModule_ProvideOnboardingFragmentConfigurationFactory(
      OnboardingViewModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public OnboardingFragmentConfiguration get() {
    // argumentsProvider is read on each call, so a configuration built later reflects the Bundle
    // the provider yields at that time.
    return provideOnboardingFragmentConfiguration(module, argumentsProvider.get());
  }

  public static OnboardingViewModule_ProvideOnboardingFragmentConfigurationFactory create(
      OnboardingViewModule module, Provider<Bundle> argumentsProvider) {
    return new OnboardingViewModule_ProvideOnboardingFragmentConfigurationFactory(module, argumentsProvider);
  }

  public static OnboardingFragmentConfiguration provideOnboardingFragmentConfiguration(
      OnboardingViewModule instance, Bundle arguments) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingFragmentConfiguration(arguments));
  }
}
