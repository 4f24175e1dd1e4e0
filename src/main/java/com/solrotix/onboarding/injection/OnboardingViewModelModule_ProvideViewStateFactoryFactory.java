/*
 * Supplies OnboardingViewStateFactory from the module's no-argument provideViewStateFactory,
 * calling it again on each get() and throwing NullPointerException if it returns null.
 */
package com.solrotix.onboarding.injection;

import com.solrotix.onboarding.viewmodel.OnboardingViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingViewModelModule_ProvideViewStateFactoryFactory implements Factory<OnboardingViewStateFactory> {
  private final OnboardingViewModelModule module;

  public OnboardingViewModelModule_ProvideViewStateFactoryFactory(
      OnboardingViewModelModule module) {
    this.module = module;
  }

  @Override
  public OnboardingViewStateFactory get() {
    return provideViewStateFactory(module);
  }

  public static OnboardingViewModelModule_ProvideViewStateFactoryFactory create(
      OnboardingViewModelModule module) {
    return new OnboardingViewModelModule_ProvideViewStateFactoryFactory(module);
  }

  public static OnboardingViewStateFactory provideViewStateFactory(
      OnboardingViewModelModule instance) {
    // The static form needs only the module instance, since provideViewStateFactory takes no
    // arguments.
    return Preconditions.checkNotNullFromProvides(instance.provideViewStateFactory());
  }
}
