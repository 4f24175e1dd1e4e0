/*
 * Builds OnboardingDependencies by handing an OnboardingDependencies.Builder and the
 * OnboardingFragment to the module's subcomponent method, which does the actual assembly. Both
 * providers are resolved on each get(), so every call asks the module again unless the wrapping
 * provider is scoped. A null result raises NullPointerException.
 */
package com.solrotix.onboarding.injection;

import com.solrotix.onboarding.fragment.OnboardingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_SubcomponentFactory implements Factory<OnboardingDependencies> {
  private final OnboardingModule module;

  private final Provider<OnboardingDependencies.Builder> builderProvider;

  private final Provider<OnboardingFragment> fragmentProvider;

  public OnboardingModule_SubcomponentFactory(OnboardingModule module,
      Provider<OnboardingDependencies.Builder> builderProvider,
      Provider<OnboardingFragment> fragmentProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OnboardingDependencies get() {
    // Both providers are called before the module method runs, so an exception from either one
    // aborts the call without invoking subcomponent.
    return subcomponent(module, builderProvider.get(), fragmentProvider.get());
  }

  public static OnboardingModule_SubcomponentFactory create(OnboardingModule module,
      Provider<OnboardingDependencies.Builder> builderProvider,
      Provider<OnboardingFragment> fragmentProvider) {
    return new OnboardingModule_SubcomponentFactory(module, builderProvider, fragmentProvider);
  }

  public static OnboardingDependencies subcomponent(OnboardingModule instance,
      OnboardingDependencies.Builder builder, OnboardingFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.subcomponent(builder, fragment));
  }
}
