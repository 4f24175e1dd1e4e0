/*
 * Supplies OnboardingSideEffectFactory from the module's no-argument provideSideEffectFactory,
 * calling it on each get() with no caching and throwing NullPointerException on a null return.
 */
package com.solrotix.onboarding.injection;

import com.solrotix.onboarding.viewmodel.OnboardingSideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingViewModelModule_ProvideSideEffectFactoryFactory implements Factory<OnboardingSideEffectFactory> {
  private final OnboardingViewModelModule module;

  public OnboardingViewModelModule_ProvideSideEffectFactoryFactory(
      OnboardingViewModelModule module) {
    this.module = module;
  }

  @Override
  public OnboardingSideEffectFactory get() {
    return provideSideEffectFactory(module);
  }

  /**
   * create does nothing beyond storing the module; the module method runs only from get() or the
   * static method.
   */
  public static OnboardingViewModelModule_ProvideSideEffectFactoryFactory create(
      OnboardingViewModelModule module) {
    return new OnboardingViewModelModule_ProvideSideEffectFactoryFactory(module);
  }

  public static OnboardingSideEffectFactory provideSideEffectFactory(
      OnboardingViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSideEffectFactory());
  }
}
