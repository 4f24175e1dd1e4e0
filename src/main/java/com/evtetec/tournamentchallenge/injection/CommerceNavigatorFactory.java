/*
 * Supplies a CommerceNavigator by passing the CommerceContainerActivity from its provider to
 * CommerceActivityModule.provideContainerNavigator. get resolves the activity on each call. The
 * static provideCommerceNavigator does the module call and the null check, for callers that
 * already hold an activity.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.commerce.container.CommerceContainerActivity;
import com.evtetec.commerce.container.CommerceNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceNavigatorFactory implements Factory<CommerceNavigator> {
  public final CommerceActivityModule module;

  public final Provider<CommerceContainerActivity> activityProvider;

  public CommerceNavigatorFactory(
      CommerceActivityModule module, Provider<CommerceContainerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CommerceNavigator get() {
    return provideCommerceNavigator(module, activityProvider.get());
  }

  public static CommerceNavigatorFactory create(
      CommerceActivityModule module, Provider<CommerceContainerActivity> activityProvider) {
    return new CommerceNavigatorFactory(module, activityProvider);
  }

  public static CommerceNavigator provideCommerceNavigator(
      CommerceActivityModule instance, CommerceContainerActivity activity) {
    // A null navigator from the module becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContainerNavigator(activity));
  }
}
