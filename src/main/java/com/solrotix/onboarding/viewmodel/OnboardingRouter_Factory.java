package com.solrotix.onboarding.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingRouter_Factory implements Factory<OnboardingRouter> {
  private final Provider<OnboardingRouterHandler> handlerProvider;

  public OnboardingRouter_Factory(Provider<OnboardingRouterHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public OnboardingRouter get() {
    return newInstance(handlerProvider.get());
  }

  public static OnboardingRouter_Factory create(Provider<OnboardingRouterHandler> handlerProvider) {
    return new OnboardingRouter_Factory(handlerProvider);
  }

  public static OnboardingRouter newInstance(OnboardingRouterHandler handler) {
    return new OnboardingRouter(handler);
  }
}
