/*
 * Supplies the module's initial OnboardingIntent, needing nothing but the module; each get() calls
 * provideInitialIntent again, and a null return raises NullPointerException.
 */
package com.solrotix.onboarding.injection;

import com.solrotix.onboarding.view.OnboardingIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingMviModule_ProvideInitialIntentFactory implements Factory<OnboardingIntent> {
  private final OnboardingMviModule module;

  public OnboardingMviModule_ProvideInitialIntentFactory(OnboardingMviModule module) {
    this.module = module;
  }

  @Override
  public OnboardingIntent get() {
    return provideInitialIntent(module);
  }

  /**
   * create only wraps the module, so no intent is produced until get() or the static method is
   * called.
   */
  public static OnboardingMviModule_ProvideInitialIntentFactory create(OnboardingMviModule module) {
    return new OnboardingMviModule_ProvideInitialIntentFactory(module);
  }

  public static OnboardingIntent provideInitialIntent(OnboardingMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitialIntent());
  }
}
