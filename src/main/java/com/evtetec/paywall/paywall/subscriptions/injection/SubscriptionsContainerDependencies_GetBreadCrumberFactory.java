/*
 * Exposes the Breadcrumber returned by a SubscriptionsContainerDependencies instance as a binding.
 * get() delegates to the static method, which calls the getter and throws NullPointerException if
 * the result is null.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsContainerDependencies_GetBreadCrumberFactory implements Factory<Breadcrumber> {
  private final SubscriptionsContainerDependencies module;

  public SubscriptionsContainerDependencies_GetBreadCrumberFactory(
      SubscriptionsContainerDependencies module) {
    this.module = module;
  }

  @Override
  public Breadcrumber get() {
    return getBreadCrumber(module);
  }

  public static SubscriptionsContainerDependencies_GetBreadCrumberFactory create(
      SubscriptionsContainerDependencies module) {
    return new SubscriptionsContainerDependencies_GetBreadCrumberFactory(module);
  }

  public static Breadcrumber getBreadCrumber(SubscriptionsContainerDependencies instance) {
    // The getter is named getBreadCrumber while the returned type is Breadcrumber; both names are
    // used as they stand.
    return Preconditions.checkNotNullFromProvides(instance.getBreadCrumber());
  }
}
