/*
 * Creates a ScreenRouter for Dagger from a CommerceContainerComponent and an Activity. Unlike the
 * other factories here, it has no module: provideScreenRouter calls the ScreenRouter constructor
 * directly. No null check is applied, because a constructor cannot return null. get() resolves
 * both Providers on every call, so each call yields a new ScreenRouter.
 */
package com.evtetec.commerce.screen.router;

import android.app.Activity;

import com.evtetec.commerce.container.injection.CommerceContainerComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenRouterFactory implements Factory<ScreenRouter> {
  public final Provider<CommerceContainerComponent> commerceContainerComponentProvider;
  public final Provider<Activity> activityProvider;

  public ScreenRouterFactory(
      Provider<CommerceContainerComponent> commerceContainerComponentProvider,
      Provider<Activity> activityProvider) {
    this.commerceContainerComponentProvider = commerceContainerComponentProvider;
    this.activityProvider = activityProvider;
  }

  public static ScreenRouterFactory create(
      Provider<CommerceContainerComponent> commerceContainerComponentProvider,
      Provider<Activity> activityProvider) {
    return new ScreenRouterFactory(commerceContainerComponentProvider, activityProvider);
  }

  public static ScreenRouter provideScreenRouter(CommerceContainerComponent commerceContainerComponent, Activity activity) {
    return new ScreenRouter(commerceContainerComponent, activity);
  }

  @Override
  public ScreenRouter get() {
    return provideScreenRouter(commerceContainerComponentProvider.get(), activityProvider.get());
  }
}
