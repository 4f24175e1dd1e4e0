/*
 * Provides an IdentityService with a wildcard type argument by calling the module's
 * getIdentityProvider whenever get runs; the static create and getIdentityProvider let callers
 * skip constructing the factory by hand.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.identity.core.IdentityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceContainerDependencies_GetIdentityProviderFactory implements Factory<IdentityService<?>> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetIdentityProviderFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public IdentityService<?> get() {
    return getIdentityProvider(module);
  }

  public static CommerceContainerDependencies_GetIdentityProviderFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetIdentityProviderFactory(module);
  }

  public static IdentityService<?> getIdentityProvider(CommerceContainerDependencies instance) {
    // Rejects a null provider from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getIdentityProvider());
  }
}
