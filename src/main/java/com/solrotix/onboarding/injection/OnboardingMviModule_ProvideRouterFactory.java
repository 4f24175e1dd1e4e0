/*
 * Exposes OnboardingRouter as the general MviRouter type by passing it through the module's
 * provideRouter, so consumers can depend on MviRouter alone. The concrete router comes from its
 * provider on each get(), and a null from the module raises NullPointerException.
 */
package com.solrotix.onboarding.injection;

import com.evtetec.mvi.MviRouter;
import com.solrotix.onboarding.viewmodel.OnboardingRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingMviModule_ProvideRouterFactory implements Factory<MviRouter> {
  private final OnboardingMviModule module;

  private final Provider<OnboardingRouter> routerProvider;

  public OnboardingMviModule_ProvideRouterFactory(OnboardingMviModule module,
      Provider<OnboardingRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MviRouter get() {
    return provideRouter(module, routerProvider.get());
  }

  public static OnboardingMviModule_ProvideRouterFactory create(OnboardingMviModule module,
      Provider<OnboardingRouter> routerProvider) {
    return new OnboardingMviModule_ProvideRouterFactory(module, routerProvider);
  }

  /**
   * Whether the returned MviRouter is the same object as router is decided by the module method,
   * not here.
   */
  public static MviRouter provideRouter(OnboardingMviModule instance, OnboardingRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
