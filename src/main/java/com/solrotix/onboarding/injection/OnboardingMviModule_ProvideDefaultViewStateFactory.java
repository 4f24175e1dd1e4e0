/*
 * Supplies the module's default OnboardingViewState with no other dependencies, calling
 * provideDefaultViewState afresh on each get() and throwing NullPointerException if it returns
 * null.
 */
package com.solrotix.onboarding.injection;

import com.solrotix.onboarding.viewmodel.OnboardingViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingMviModule_ProvideDefaultViewStateFactory implements Factory<OnboardingViewState> {
  private final OnboardingMviModule module;

  public OnboardingMviModule_ProvideDefaultViewStateFactory(OnboardingMviModule module) {
    this.module = module;
  }

  @Override
  public OnboardingViewState get() {
    return provideDefaultViewState(module);
  }

  public static OnboardingMviModule_ProvideDefaultViewStateFactory create(
      OnboardingMviModule module) {
    return new OnboardingMviModule_ProvideDefaultViewStateFactory(module);
  }

  public static OnboardingViewState provideDefaultViewState(OnboardingMviModule instance) {
    // The static form applies the same null check for a caller that holds a module instance but
    // not this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultViewState());
  }
}
