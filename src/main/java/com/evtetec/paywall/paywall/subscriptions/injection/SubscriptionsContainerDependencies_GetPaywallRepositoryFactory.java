/*
 * Exposes the PaywallContentHandler from a SubscriptionsContainerDependencies instance, obtained
 * through its getPaywallRepository method. get() delegates to the static method, which calls that
 * getter and throws NullPointerException on null.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.commerce.PaywallContentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsContainerDependencies_GetPaywallRepositoryFactory implements Factory<PaywallContentHandler> {
  private final SubscriptionsContainerDependencies module;

  public SubscriptionsContainerDependencies_GetPaywallRepositoryFactory(
      SubscriptionsContainerDependencies module) {
    this.module = module;
  }

  @Override
  public PaywallContentHandler get() {
    return getPaywallRepository(module);
  }

  public static SubscriptionsContainerDependencies_GetPaywallRepositoryFactory create(
      SubscriptionsContainerDependencies module) {
    return new SubscriptionsContainerDependencies_GetPaywallRepositoryFactory(module);
  }

  public static PaywallContentHandler getPaywallRepository(
      SubscriptionsContainerDependencies instance) {
    // The getter name differs from the returned type, so the binding is known by type
    // PaywallContentHandler, not by this method name.
    return Preconditions.checkNotNullFromProvides(instance.getPaywallRepository());
  }
}
