/*
 * Creates a ScreenRouter from a CommerceContainerComponent and an Activity taken from providers.
 * get() resolves both providers on each call and hands them to newInstance, which calls the
 * ScreenRouter constructor directly, so every get() yields a new router. create() is the static
 * way to build the factory itself.
 */
package com.evtetec.commerce.screen.router;

import android.app.Activity;

import com.evtetec.commerce.container.injection.CommerceContainerComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenRouter_Factory implements Factory<ScreenRouter> {
  private final Provider<CommerceContainerComponent> commerceContainerContainerDependenciesProvider;

  private final Provider<Activity> contextProvider;

  public ScreenRouter_Factory(
      Provider<CommerceContainerComponent> commerceContainerContainerDependenciesProvider,
      Provider<Activity> contextProvider) {
    this.commerceContainerContainerDependenciesProvider = commerceContainerContainerDependenciesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenRouter get() {
    return newInstance(commerceContainerContainerDependenciesProvider.get(), contextProvider.get());
  }

  public static ScreenRouter_Factory create(
      Provider<CommerceContainerComponent> commerceContainerContainerDependenciesProvider,
      Provider<Activity> contextProvider) {
    return new ScreenRouter_Factory(commerceContainerContainerDependenciesProvider, contextProvider);
  }

  public static ScreenRouter newInstance(
      CommerceContainerComponent commerceContainerContainerDependencies,
      Activity context) {
    // No null check is made here, unlike the module-backed factories, because a constructor call
    // cannot return null.
    return new ScreenRouter(commerceContainerContainerDependencies, context);
  }
}
