/*
 * Exposes the module's getPaywallRepository, which yields a PaywallContentHandler, as an
 * injectable factory. get delegates to the static method so both paths run one module call and one
 * null check.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.PaywallContentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PaywallContentHandler from the module on each get. This factory stores no instance.
 */
public final class CommerceContainerDependencies_GetPaywallRepositoryFactory implements Factory<PaywallContentHandler> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetPaywallRepositoryFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public PaywallContentHandler get() {
    return getPaywallRepository(module);
  }

  public static CommerceContainerDependencies_GetPaywallRepositoryFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetPaywallRepositoryFactory(module);
  }

  public static PaywallContentHandler getPaywallRepository(CommerceContainerDependencies instance) {
    // The check turns a null return into a NullPointerException at this point, close to the module
    // that produced it.
    return Preconditions.checkNotNullFromProvides(instance.getPaywallRepository());
  }
}
