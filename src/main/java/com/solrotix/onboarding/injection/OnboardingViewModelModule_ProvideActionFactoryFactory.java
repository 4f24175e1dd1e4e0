/*
 * Supplies OnboardingActionFactory from the module's provideActionFactory, which takes no inputs;
 * each get() makes a new call, and a null return raises NullPointerException.
 */
package com.solrotix.onboarding.injection;

import com.solrotix.onboarding.viewmodel.OnboardingActionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingViewModelModule_ProvideActionFactoryFactory implements Factory<OnboardingActionFactory> {
  private final OnboardingViewModelModule module;

  public OnboardingViewModelModule_ProvideActionFactoryFactory(OnboardingViewModelModule module) {
    this.module = module;
  }

  @Override
  public OnboardingActionFactory get() {
    return provideActionFactory(module);
  }

  public static OnboardingViewModelModule_ProvideActionFactoryFactory create(
      OnboardingViewModelModule module) {
    return new OnboardingViewModelModule_ProvideActionFactoryFactory(module);
  }

  public static OnboardingActionFactory provideActionFactory(OnboardingViewModelModule instance) {
    // The static form performs the same check for callers that hold a module instance but not this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideActionFactory());
  }
}
