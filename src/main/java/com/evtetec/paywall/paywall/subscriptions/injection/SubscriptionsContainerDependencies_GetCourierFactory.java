/*
 * Exposes the Courier returned by a SubscriptionsContainerDependencies instance. get() forwards to
 * a static method that calls the instance's getter and rejects a null result with
 * NullPointerException.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.courier.Courier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsContainerDependencies_GetCourierFactory implements Factory<Courier> {
  private final SubscriptionsContainerDependencies module;

  public SubscriptionsContainerDependencies_GetCourierFactory(
      SubscriptionsContainerDependencies module) {
    this.module = module;
  }

  @Override
  public Courier get() {
    return getCourier(module);
  }

  public static SubscriptionsContainerDependencies_GetCourierFactory create(
      SubscriptionsContainerDependencies module) {
    return new SubscriptionsContainerDependencies_GetCourierFactory(module);
  }

  public static Courier getCourier(SubscriptionsContainerDependencies instance) {
    // The getter is called on every request, so whatever the dependencies object returns at that
    // moment is what callers get.
    return Preconditions.checkNotNullFromProvides(instance.getCourier());
  }
}
